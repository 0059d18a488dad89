/*
 * A DocxElement subtype that carries one int index, read through getIndex.
 */
package app.docx;

public final class IndexRange extends DocxElement {
    public final int index;

    public IndexRange(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return this.index;
    }
}
