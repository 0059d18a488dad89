/*
 * Pairs a ListKind cell with the number of grid rows or columns it spans.
 */
package app.docx;

import docx.ListKind;

public final class DocxVerticalCell2 extends DocxElement {
    public final int spanCount;
    public final ListKind cell;

    public final int getSpanCount() {
        return this.spanCount;
    }

    public final ListKind getCell() {
        return this.cell;
    }

    public DocxVerticalCell2(int spanCount, ListKind cell) {
        this.spanCount = spanCount;
        this.cell = cell;
    }
}
