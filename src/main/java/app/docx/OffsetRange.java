/*
 * A DocxElement subtype that carries one int offset, read through getOffset.
 */
package app.docx;

public final class OffsetRange extends DocxElement {
    public final int offset;

    public OffsetRange(int offset) {
        this.offset = offset;
    }

    public final int getOffset() {
        return this.offset;
    }
}
