/*
 * Wraps one immutable int as a DocxElement, exposed through getValue.
 */
package app.docx;

public final class IntValueSpec extends DocxElement {
    public final int value;

    public IntValueSpec(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
