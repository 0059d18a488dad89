/*
 * An immutable value that pairs a worksheet row and column with a text value; equals, hashCode and
 * toString all use those three fields.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class WorksheetCellEdit {
    public final int column;
    public final String value;
    public final int worksheetRow;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorksheetCellEdit)) {
            return false;
        }
        WorksheetCellEdit worksheetCellEdit = (WorksheetCellEdit) other;
        if (this.worksheetRow != worksheetCellEdit.worksheetRow) {
            return false;
        }
        if (this.column != worksheetCellEdit.column) {
            return false;
        }
        return Intrinsics.areEqual(this.value, worksheetCellEdit.value);
    }

    @Override
    public final int hashCode() {
        // Mixes the column with the row's hash times 31 and then adds the value's hash, so edits
        // that are equal by equals get the same hash.
        return HashUtil.combine(this.column, Integer.hashCode(this.worksheetRow) * 31, 31) + this.value.hashCode();
    }

    @Override
    public final String toString() {
        // Prints in the form WorksheetCellEdit(worksheetRow=2, column=5, value=abc).
        return HashUtil.concat6(HashCombiner.formatFields(this.worksheetRow, this.column, "WorksheetCellEdit(worksheetRow=", ", column=", ", value="), this.value, ")");
    }

    public WorksheetCellEdit(int worksheetRow, int column, String value) {
        // A null value is rejected here, which lets hashCode call value.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(value, "value");
        this.worksheetRow = worksheetRow;
        this.column = column;
        this.value = value;
    }
}
