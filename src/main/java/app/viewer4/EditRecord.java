/*
 * Immutable value object for one cell edit in a spreadsheet, set once in the constructor and
 * compared field by field. Equality and hashing cover all ten fields, so two records match only
 * when sheet, position, worksheet row and every before and after value agree.
 */
package app.viewer4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.util.Intrinsics;

/**
 * One spreadsheet cell edit: where it happened, the buffered value before and after, and the
 * display and formula the cell had before it.
 */
public final class EditRecord {
    public final int sheetIdx;
    @NonNull public final String ref;
    public final int rowIdx;
    public final int colIdx;
    /**
     * prevBuffered may be null while newBuffered may not, so a record always carries a buffered
     * value for after the edit.
     */
    @Nullable public final String prevBuffered;
    @NonNull public final String newBuffered;
    @NonNull public final String prevDisplay;
    @Nullable public final String prevFormula;
    @Nullable public final String newFormula;
    public final int worksheetRow;

    public EditRecord(int sheetIdx, @NonNull String ref, int rowIdx, int colIdx,
                      @Nullable String prevBuffered, @NonNull String newBuffered,
                      @NonNull String prevDisplay, @Nullable String prevFormula,
                      @Nullable String newFormula, int worksheetRow) {
        // Only ref and newBuffered are checked here; the nullable strings are stored as given, and
        // prevDisplay must be non-null because hashCode calls its hashCode directly.
        Intrinsics.checkNotNullParameter(ref, "ref");
        Intrinsics.checkNotNullParameter(newBuffered, "newBuffered");
        this.sheetIdx = sheetIdx;
        this.ref = ref;
        this.rowIdx = rowIdx;
        this.colIdx = colIdx;
        this.prevBuffered = prevBuffered;
        this.newBuffered = newBuffered;
        this.prevDisplay = prevDisplay;
        this.prevFormula = prevFormula;
        this.newFormula = newFormula;
        this.worksheetRow = worksheetRow;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EditRecord)) return false;
        EditRecord that = (EditRecord) other;

        // Fields are compared in declaration order, primitives with != and strings through
        // Intrinsics.areEqual, returning false at the first difference.
        if (this.sheetIdx != that.sheetIdx) return false;
        if (!Intrinsics.areEqual(this.ref, that.ref)) return false;
        if (this.rowIdx != that.rowIdx) return false;
        if (this.colIdx != that.colIdx) return false;
        if (!Intrinsics.areEqual(this.prevBuffered, that.prevBuffered)) return false;
        if (!Intrinsics.areEqual(this.newBuffered, that.newBuffered)) return false;
        if (!Intrinsics.areEqual(this.prevDisplay, that.prevDisplay)) return false;
        if (!Intrinsics.areEqual(this.prevFormula, that.prevFormula)) return false;
        if (!Intrinsics.areEqual(this.newFormula, that.newFormula)) return false;
        if (this.worksheetRow != that.worksheetRow) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31; a null prevBuffered,
        // prevFormula or newFormula adds 0. For example, if two records differ only by one in
        // rowIdx, their results differ by 31 to the seventh power, wrapped to int.
        int result = Integer.hashCode(this.sheetIdx);
        result = result * 31 + this.ref.hashCode();
        result = result * 31 + Integer.hashCode(this.rowIdx);
        result = result * 31 + Integer.hashCode(this.colIdx);
        result = result * 31 + (this.prevBuffered == null ? 0 : this.prevBuffered.hashCode());
        result = result * 31 + this.newBuffered.hashCode();
        result = result * 31 + this.prevDisplay.hashCode();
        result = result * 31 + (this.prevFormula == null ? 0 : this.prevFormula.hashCode());
        result = result * 31 + (this.newFormula == null ? 0 : this.newFormula.hashCode());
        result = result * 31 + Integer.hashCode(this.worksheetRow);

        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed label is XlsxCellEditPrior rather than the class name, so log lines for this
        // record carry that label.
        sb.append("XlsxCellEditPrior");
        sb.append("(sheetIdx=");
        sb.append(this.sheetIdx);
        sb.append(", ref=");
        sb.append(this.ref);
        sb.append(", rowIdx=");
        sb.append(this.rowIdx);
        sb.append(", colIdx=");
        sb.append(this.colIdx);
        sb.append(", prevBuffered=");
        sb.append(this.prevBuffered);
        sb.append(", newBuffered=");
        sb.append(this.newBuffered);
        sb.append(", prevDisplay=");
        sb.append(this.prevDisplay);
        sb.append(", prevFormula=");
        sb.append(this.prevFormula);
        sb.append(", newFormula=");
        sb.append(this.newFormula);
        sb.append(", worksheetRow=");
        sb.append(this.worksheetRow);
        sb.append(")");

        return sb.toString();
    }
}
