/*
 * Immutable record of a GridState at one page index, stored as bounds. Neither the state nor the
 * index is checked, so bounds may be null.
 */
package app.docx;

import ooxml.GridState;

/** Grid state applied at one page index. */
public final class PageRangeChange extends PageChange {
    public final int pageIndex;
    public final GridState bounds;

    public final int getPageIndex() {
        return this.pageIndex;
    }

    public final GridState getBounds() {
        return this.bounds;
    }

    public PageRangeChange(int pageIndex, GridState state) {
        super();
        this.pageIndex = pageIndex;
        this.bounds = state;
    }
}
