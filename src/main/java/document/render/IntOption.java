/*
 * Document item holding one integer value, fixed at construction.
 */
package document.render;

public final class IntOption extends DocumentItem {
    public final int value;

    public IntOption(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
