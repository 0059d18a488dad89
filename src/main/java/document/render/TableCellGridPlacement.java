/*
 * Immutable record that places one source table cell on a column grid. It holds the row index, the
 * cell's index in its source row, the start and end grid columns, the source span and the cell
 * itself, plus merge data: the continuation flag, the merge root cell, whether a continuation lies
 * below, and the valid merge row span. equals and hashCode call methods on cell directly, so cell
 * must be non-null, while mergeRootCell may be null.
 */
package document.render;

import app.coroutine.jobs.HashUtil;
import docx.model.DocxTableCell;
import shared.reader.HashCombiner;

public final class TableCellGridPlacement {
    public final DocxTableCell cell;
    public final int endColumn;
    public final boolean hasContinuationBelow;
    public final boolean isValidContinuation;
    /**
     * May be null; hashing treats null as 0.
     */
    public final DocxTableCell mergeRootCell;
    public final int rowIndex;
    public final int sourceCellIndex;
    public final int sourceSpan;
    public final int startColumn;
    public final int validMergeRowSpan;

    public TableCellGridPlacement(int rowIndex, int sourceCellIndex, int startColumn, int endColumn, int sourceSpan, DocxTableCell cell, boolean isValidContinuation, DocxTableCell mergeRootCell, boolean hasContinuationBelow, int validMergeRowSpan) {
        this.rowIndex = rowIndex;
        this.sourceCellIndex = sourceCellIndex;
        this.startColumn = startColumn;
        this.endColumn = endColumn;
        this.sourceSpan = sourceSpan;
        this.cell = cell;
        this.isValidContinuation = isValidContinuation;
        this.mergeRootCell = mergeRootCell;
        this.hasContinuationBelow = hasContinuationBelow;
        this.validMergeRowSpan = validMergeRowSpan;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableCellGridPlacement)) {
            return false;
        }
        TableCellGridPlacement tableCellGridPlacement = (TableCellGridPlacement) obj;
        // Fields compare in constructor order. cell uses its own equals, which is why it must be
        // non-null, while mergeRootCell is compared through a separate call that accepts null.
        if (this.rowIndex != tableCellGridPlacement.rowIndex || this.sourceCellIndex != tableCellGridPlacement.sourceCellIndex || this.startColumn != tableCellGridPlacement.startColumn || this.endColumn != tableCellGridPlacement.endColumn || this.sourceSpan != tableCellGridPlacement.sourceSpan || !this.cell.equals(tableCellGridPlacement.cell) || this.isValidContinuation != tableCellGridPlacement.isValidContinuation || !le.k_2.c(this.mergeRootCell, tableCellGridPlacement.mergeRootCell) || this.hasContinuationBelow != tableCellGridPlacement.hasContinuationBelow || this.validMergeRowSpan != tableCellGridPlacement.validMergeRowSpan) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The nested calls fold rowIndex, sourceCellIndex, startColumn, endColumn and sourceSpan
        // from the innermost call outward, each with multiplier 31. The innermost seed is
        // rowIndex*31.
        int hash = HashUtil.combineInt(this.sourceSpan, HashUtil.combineInt(this.endColumn, HashUtil.combineInt(this.startColumn, HashUtil.combineInt(this.sourceCellIndex, Integer.hashCode(this.rowIndex) * 31, 31), 31), 31), 31);
        int rootHash = 0;
        // cell's hash is added before isValidContinuation is folded in. rootHash stays at its
        // preset 0 when mergeRootCell is null.
        int result = HashCombiner.combineBoolean((this.cell.hashCode() + hash) * 31, 31, this.isValidContinuation);
        DocxTableCell mergeRootCell = this.mergeRootCell;
        if (mergeRootCell != null) {
            rootHash = mergeRootCell.hashCode();
        }
        // validMergeRowSpan is added last without another *31. Changing the order of any step
        // changes every hash.
        return Integer.hashCode(this.validMergeRowSpan) + HashCombiner.combineBoolean((result + rootHash) * 31, 31, this.hasContinuationBelow);
    }

    @Override
    public final String toString() {
        // The label is DocxTableCellGridPlacement. The helper receives rowIndex, sourceCellIndex
        // and the fragments up to startColumn=, so appending continues with startColumn's value.
        StringBuilder builder = HashCombiner.newBuilderWithInts(this.rowIndex, this.sourceCellIndex, "DocxTableCellGridPlacement(rowIndex=", ", sourceCellIndex=", ", startColumn=");
        builder.append(this.startColumn);
        builder.append(", endColumn=");
        builder.append(this.endColumn);
        builder.append(", sourceSpan=");
        builder.append(this.sourceSpan);
        builder.append(", cell=");
        builder.append(this.cell);
        builder.append(", isValidContinuation=");
        builder.append(this.isValidContinuation);
        builder.append(", mergeRootCell=");
        builder.append(this.mergeRootCell);
        builder.append(", hasContinuationBelow=");
        builder.append(this.hasContinuationBelow);
        builder.append(", validMergeRowSpan=");
        builder.append(this.validMergeRowSpan);
        builder.append(")");
        return builder.toString();
    }
}
