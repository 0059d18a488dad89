/*
 * Two byte orders, Little and Big, declared in that order.
 */
package app.emf;

public enum ByteOrder2 {
    Little,

    Big;

    ByteOrder2() {
    }
}
