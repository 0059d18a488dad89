/*
 * Declares a single-argument apply that returns an Object, and redeclares equals.
 */
package text.base;

public interface Predicate {
    Object apply(Object obj);

    @Override
    boolean equals(Object obj);
}
