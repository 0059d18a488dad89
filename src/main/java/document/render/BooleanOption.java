/*
 * Document item carrying one boolean value, fixed at construction and read back through its
 * getter.
 */
package document.render;

public final class BooleanOption extends DocumentItem {
    public final boolean value;

    public BooleanOption(boolean value) {
        this.value = value;
    }

    public final boolean getValue() {
        return this.value;
    }
}
