/*
 * Pairs a name with an initial value, both fixed at construction.
 */
package app.savedpassword;

public final class NamedValue {
    public final Object initial;
    public final String name;

    public NamedValue(Object initial, String name) {
        this.name = name;
        this.initial = initial;
    }
}
