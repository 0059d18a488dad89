/*
 * A document element carrying a string label and an integer index, both fixed at construction and
 * exposed through getters.
 */
package app.docx;

public final class IndexedLabel extends DocxElement {
    public final String label;
    public final int index;

    public IndexedLabel(int i, String str) {
        this.index = i;
        this.label = str;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getIndex() {
        return this.index;
    }
}
