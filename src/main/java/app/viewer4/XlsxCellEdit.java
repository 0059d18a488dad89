/*
 * Value object for one cell edit: a worksheet row, a column and a non-null string value, with
 * equality, hashing and text over all three.
 */
package app.viewer4;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import app.util.Intrinsics;

public final class XlsxCellEdit {
    public final int column;
    public final String value;
    public final int worksheetRow;

    /**
     * The arguments come as row, value, column. A null value throws here, so hashCode can call
     * value.hashCode without a null check.
     */
    public XlsxCellEdit(int i, String str, int i2) {
        Intrinsics.checkNotNullParameter(str, "value");
        this.worksheetRow = i;
        this.column = i2;
        this.value = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XlsxCellEdit)) {
            return false;
        }
        XlsxCellEdit xlsxCellEdit = (XlsxCellEdit) obj;
        // Row and column are compared before the string, so a cell mismatch returns false without
        // a string comparison.
        if (this.worksheetRow != xlsxCellEdit.worksheetRow || this.column != xlsxCellEdit.column) {
            return false;
        }
        return Intrinsics.areEqual(this.value, xlsxCellEdit.value);
    }

    public final int hashCode() {
        // The row hash times 31 is mixed with the column, and the value's hash is added last.
        return this.value.hashCode() + StringUtils.mixInt(this.column, Integer.hashCode(this.worksheetRow) * 31, 31);
    }

    public final String toString() {
        StringBuilder buildIntPair = StringHelper.buildIntPair(this.worksheetRow, this.column, "XlsxWorksheetCellEdit(worksheetRow=", ", column=", ", value=");
        return StringUtils.appendAndClose(buildIntPair, this.value, ")");
    }
}
