/*
 * Records where one source table cell lands in a drafted grid: its row, its index in the source
 * row, the start and end columns, its source span and the cell itself. Placements can be chained
 * through next and carry a mutable merged flag and count, which start as null, false and 1.
 * Equality, hashing and the text form use only the six final fields. Chaining, merging or counting
 * therefore never changes how a placement compares.
 */
package document.render;

import app.coroutine.jobs.HashUtil;
import docx.model.DocxTableCell;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class DraftCellPlacement {
    public DraftCellPlacement next;
    public boolean merged;
    public final int rowIndex;
    public final int sourceCellIndex;
    public final int startColumn;
    public final int endColumn;
    public final int sourceSpan;
    public final DocxTableCell cell;
    /**
     * Every new placement starts this at 1; it is left out of equals, hashCode and toString.
     */
    public int count;

    public DraftCellPlacement(int rowIndex, int sourceCellIndex, int startColumn, int endColumn, int sourceSpan,
            DocxTableCell cell) {
        this.rowIndex = rowIndex;
        this.sourceCellIndex = sourceCellIndex;
        this.startColumn = startColumn;
        this.endColumn = endColumn;
        this.sourceSpan = sourceSpan;
        this.cell = cell;
        count = 1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DraftCellPlacement)) {
            return false;
        }
        DraftCellPlacement placement = (DraftCellPlacement) other;
        if (rowIndex != placement.rowIndex) {
            return false;
        }
        if (sourceCellIndex != placement.sourceCellIndex) {
            return false;
        }
        if (startColumn != placement.startColumn) {
            return false;
        }
        if (endColumn != placement.endColumn) {
            return false;
        }
        if (sourceSpan != placement.sourceSpan) {
            return false;
        }
        if (!le.k_2.c(cell, placement.cell)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int res = Integer.hashCode(rowIndex) * 31;
        int res1 = HashCombiner.combine2(sourceCellIndex, res, 31);
        int res2 = HashCombiner.combine2(startColumn, res1, 31);
        int res3 = HashCombiner.combine2(endColumn, res2, 31);
        int res4 = HashCombiner.combine2(sourceSpan, res3, 31);
        // The cell's hash is added last, so cell must be non-null whenever a placement is hashed.
        return cell.hashCode() + res4;
    }

    @Override
    public final String toString() {
        // The helper takes the first two values with three labels, and appendInts continues with
        // the column range, leaving sourceSpan and cell for the chained appends.
        StringBuilder builder = HashUtil.startBuilder(rowIndex, sourceCellIndex, "DraftCellPlacement(rowIndex=",
                ", sourceCellIndex=", ", startColumn=");
        BuilderAppender.appendInts(builder, startColumn, ", endColumn=", endColumn, ", sourceSpan=");
        return builder.append(sourceSpan).append(", cell=").append(cell).append(")").toString();
    }
}
