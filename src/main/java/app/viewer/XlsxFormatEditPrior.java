/*
 * Value record of one cell-format edit: the sheet index, the cell reference, the format before the
 * edit and the format after it. equals and hashCode cover all four fields, and a null previous
 * format hashes as 0.
 */
package app.viewer;

import geom.Intrinsics;
import text2.HashUtils;
import xlsx.XlsxCellFormat;

public final class XlsxFormatEditPrior {
    public final int sheetIdx;
    public final String ref;
    public final XlsxCellFormat prevBuffered;
    public final XlsxCellFormat newBuffered;

    public XlsxFormatEditPrior(int i, String str, XlsxCellFormat xlsxCellFormat, XlsxCellFormat xlsxCellFormat2) {
        // ref and newBuffered are checked here, while prevBuffered is left unchecked and may be
        // null.
        Intrinsics.checkNotNullParameter(str, "ref");
        Intrinsics.checkNotNullParameter(xlsxCellFormat2, "newBuffered");
        this.sheetIdx = i;
        this.ref = str;
        this.prevBuffered = xlsxCellFormat;
        this.newBuffered = xlsxCellFormat2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof XlsxFormatEditPrior)) {
            return false;
        }
        XlsxFormatEditPrior xlsxFormatEditPrior = (XlsxFormatEditPrior) other;
        return this.sheetIdx == xlsxFormatEditPrior.sheetIdx && Intrinsics.areEqual(this.ref, xlsxFormatEditPrior.ref) && Intrinsics.areEqual(this.prevBuffered, xlsxFormatEditPrior.prevBuffered) && Intrinsics.areEqual(this.newBuffered, xlsxFormatEditPrior.newBuffered);
    }

    @Override
    public final int hashCode() {
        // Folds ref into the seed sheetIdx * 31. The previous format then adds its hash, or 0 when
        // null, before the final multiply by 31 and the addition of the new format's hash.
        int iHashCombineString = HashUtils.hashCombineString(Integer.hashCode(this.sheetIdx) * 31, 31, this.ref);
        XlsxCellFormat xlsxCellFormat = this.prevBuffered;
        return ((iHashCombineString + (xlsxCellFormat == null ? 0 : xlsxCellFormat.hashCode())) * 31) + this.newBuffered.hashCode();
    }

    @Override
    public final String toString() {
        return "XlsxFormatEditPrior(sheetIdx=" + this.sheetIdx + ", ref=" + this.ref + ", prevBuffered=" + this.prevBuffered + ", newBuffered=" + this.newBuffered + ")";
    }
}
