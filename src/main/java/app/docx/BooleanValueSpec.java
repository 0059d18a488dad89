/*
 * Wraps one immutable boolean as a DocxElement, exposed again through getValue.
 */
package app.docx;

public final class BooleanValueSpec extends DocxElement {
    public final boolean value;

    public BooleanValueSpec(boolean z) {
        this.value = z;
    }

    public final boolean getValue() {
        return this.value;
    }
}
