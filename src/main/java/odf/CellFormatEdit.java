/*
 * Value pairing a CellFormat with a cell position given as sheet, row and column indices, plus an
 * optional original string. equals compares all five fields, and hashCode mixes the three indices,
 * then the format, then original.
 */
package odf;

import app.coroutine.jobs.HashUtil;
import le.k_2;
import shared.reader.HashCombiner;

public final class CellFormatEdit {
    public final int sheetIndex;
    public final int rowIndex;
    public final int colIndex;
    public final CellFormat format;
    /**
     * May be null; hashCode counts a null original as 0.
     */
    public final String original;

    public CellFormatEdit(int sheetIndex, int rowIndex, int colIndex, CellFormat format, String original) {
        this.sheetIndex = sheetIndex;
        this.rowIndex = rowIndex;
        this.colIndex = colIndex;
        this.format = format;
        this.original = original;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CellFormatEdit)) {
            return false;
        }
        CellFormatEdit cellFormatEdit = (CellFormatEdit) obj;
        if (this.sheetIndex != cellFormatEdit.sheetIndex || this.rowIndex != cellFormatEdit.rowIndex || this.colIndex != cellFormatEdit.colIndex || !k_2.c(this.format, cellFormatEdit.format) || !k_2.c(this.original, cellFormatEdit.original)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // format is dereferenced directly, so it must not be null for hashCode, unlike original,
        // which is null-checked below.
        int hashCode = (this.format.hashCode() + HashUtil.mixInt(this.colIndex, HashUtil.mixInt(this.rowIndex, Integer.hashCode(this.sheetIndex) * 31, 31), 31)) * 31;
        String original = this.original;
        return hashCode + (original == null ? 0 : original.hashCode());
    }

    public final String toString() {
        // Output starts with the OdsCellFormatEdit label; the helper receives sheet and row with
        // their labels, then column, format and original follow.
        StringBuilder builder = HashCombiner.startPairBuilder(this.sheetIndex, this.rowIndex, "OdsCellFormatEdit(sheetIndex=", ", rowIndex=", ", colIndex=");
        builder.append(this.colIndex);
        builder.append(", format=");
        builder.append(this.format);
        builder.append(", original=");
        return HashUtil.appendClosing(builder, this.original, ")");
    }
}
