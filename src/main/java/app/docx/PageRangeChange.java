/*
 * Records a paragraph format together with the page index it applies to, as an immutable
 * PageChange.
 */
package app.docx;

import ooxml.ParagraphFormat;

/** Paragraph format applied at one page index. */
public final class PageRangeChange extends PageChange {
    public final int pageIndex;
    /**
     * Holds the format given as the constructor's state argument.
     */
    public final ParagraphFormat bounds;

    public final int getPageIndex() {
        return this.pageIndex;
    }

    public final ParagraphFormat getBounds() {
        return this.bounds;
    }

    public PageRangeChange(int pageIndex, ParagraphFormat state) {
        super();
        this.pageIndex = pageIndex;
        this.bounds = state;
    }
}
