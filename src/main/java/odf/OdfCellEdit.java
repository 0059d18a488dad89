/*
 * Immutable record of one spreadsheet cell edit, addressed by sheet, row and column index. It
 * carries the new text and an optional original value. equals, hashCode and toString each use all
 * five fields.
 */
package odf;

import app.coroutine.jobs.HashUtil;
import billing2.Helpers;
import geom.Intrinsics;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class OdfCellEdit {
    public final int sheetIndex;
    public final int rowIndex;
    public final int colIndex;
    public final String text;
    /**
     * May be null. hashCode adds 0 for a null original instead of calling its hashCode.
     */
    public final String original;

    public OdfCellEdit(int sheetIndex, int rowIndex, int colIndex, String text, String original) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.sheetIndex = sheetIndex;
        this.rowIndex = rowIndex;
        this.colIndex = colIndex;
        this.text = text;
        this.original = original;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof OdfCellEdit)) return false;

        OdfCellEdit edit = (OdfCellEdit)other;

        if (this.sheetIndex != edit.sheetIndex) return false;

        if (this.rowIndex != edit.rowIndex) return false;

        if (this.colIndex != edit.colIndex) return false;

        if (!Intrinsics.areEqual(this.text, edit.text)) return false;

        if (!Intrinsics.areEqual(this.original, edit.original)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the hash with multiplier 31 in field order: sheet, row, column, text, original.
        // That is the same order in which equals compares the fields.
        int result = HashUtil.combineInt(
            this.rowIndex, 
            Integer.hashCode(this.sheetIndex) * 31, 
            31
        );

        result = HashUtil.combineInt(this.colIndex, result, 31);
        result = HashUtils.combineString(result, 31, this.text);

        String originalText = this.original;
        return result + (originalText != null ? originalText.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashCombiner.concatIntFields(
            this.sheetIndex, 
            this.rowIndex, 
            "OdsCellEdit(sheetIndex=", 
            ", rowIndex=", 
            ", colIndex="
        );

        Helpers.appendFour(this.colIndex, ", text=", this.text, ", original=", builder);
        return HashUtil.appendWithEnd(builder, this.original, ")");
    }
}
