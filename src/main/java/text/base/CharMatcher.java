/*
 * Adapts a char test to ElementPredicate by unboxing each input as a Character.
 */
package text.base;

public abstract class CharMatcher implements ElementPredicate {
    @Override
    public final boolean apply(Object input) {
        return this.matches(((Character)input).charValue());
    }

    public abstract boolean matches(char c);
}
