/*
 * Value pair of an end position and a cell list, compared field by field.
 */
package app.docx;

import java.util.List;

public final class DocxVerticalColumn {
    public final int end;
    public final List cells;

    public DocxVerticalColumn(int end, List cells) {
        ae.l_2.g(cells, "cells");
        this.end = end;
        this.cells = cells;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocxVerticalColumn)) {
            return false;
        }
        DocxVerticalColumn docxVerticalColumn = (DocxVerticalColumn) other;
        if (this.end != docxVerticalColumn.end) {
            return false;
        }
        return ae.l_2.c(this.cells, docxVerticalColumn.cells);
    }

    @Override
    public final int hashCode() {
        // Equal objects hash alike because both end and cells feed into the hash, as in equals.
        return this.cells.hashCode() + (Integer.hashCode(this.end) * 31);
    }

    @Override
    public final String toString() {
        return "DocxVerticalColumn(end=" + this.end + ", cells=" + this.cells + ")";
    }
}
