/*
 * An immutable table row holding its list of cells, a header flag, a width, a height and a merged
 * flag. Only cells and isHeaderRow have getters. Width, height and isMerged are read directly as
 * public fields.
 */
package app.docx;

import java.util.List;

public final class TableRow {

    public final List cells;

    public final boolean isHeaderRow;

    public final float width;

    public final float height;

    public final boolean isMerged;

    public TableRow(List cells, boolean isHeaderRow, float width, float height, boolean isMerged) {
        super();
        ae.l_2.g(cells, "cells");
        this.cells = cells;
        this.isHeaderRow = isHeaderRow;
        this.width = width;
        this.height = height;
        this.isMerged = isMerged;
    }

    public final List getCells() {
        return this.cells;
    }

    public final boolean isHeaderRow() {
        return this.isHeaderRow;
    }
}
