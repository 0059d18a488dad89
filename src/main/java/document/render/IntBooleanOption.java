/*
 * Document item pairing an integer value with a boolean flag, both fixed at construction and
 * exposed through getters.
 */
package document.render;

public final class IntBooleanOption extends DocumentItem {
    public final int value;
    public final boolean flag;

    public IntBooleanOption(int value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }

    public final int getValue() {
        return this.value;
    }

    public final boolean getFlag() {
        return this.flag;
    }
}
