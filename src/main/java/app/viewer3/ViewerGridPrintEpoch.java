/*
 * Value describing what a spreadsheet print covers: a sheet index with an optional sheet name,
 * whether formula view is on, and a rows epoch string.
 */
package app.viewer3;

import document.render.DocxXmlUtils;
import shared.reader.HashCombiner;

public final class ViewerGridPrintEpoch {
    public final int sheetIndex;
    public final String sheetName;
    public final boolean formulaView;
    public final String rowsEpoch;

    /**
     * Fields are assigned before the checks run. A negative sheetIndex, such as -1, throws
     * IllegalArgumentException, as does a rowsEpoch that the helper check rejects.
     */
    public ViewerGridPrintEpoch(String str, boolean z, String str2, int i) {
        this.sheetIndex = i;
        this.sheetName = str;
        this.formulaView = z;
        this.rowsEpoch = str2;
        if (i < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (te.n_2.P0(str2)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewerGridPrintEpoch)) {
            return false;
        }
        ViewerGridPrintEpoch viewerGridPrintEpoch = (ViewerGridPrintEpoch) obj;
        return this.sheetIndex == viewerGridPrintEpoch.sheetIndex && le.k_2.c(this.sheetName, viewerGridPrintEpoch.sheetName) && this.formulaView == viewerGridPrintEpoch.formulaView && le.k_2.c(this.rowsEpoch, viewerGridPrintEpoch.rowsEpoch);
    }

    public final int hashCode() {
        // A null sheetName hashes as 0. rowsEpoch is added last, without a further multiplier, and
        // must be non-null.
        return this.rowsEpoch.hashCode() + HashCombiner.hashCombineBoolean((Integer.hashCode(this.sheetIndex) * 31 + (this.sheetName == null ? 0 : this.sheetName.hashCode())) * 31, 31, this.formulaView);
    }

    public final String toString() {
        return DocxXmlUtils.buildStringBuilder2Builder(this.sheetIndex, "ViewerGridPrintEpoch(sheetIndex=", ", sheetName=", this.sheetName, ", formulaView=").append(this.formulaView).append(", rowsEpoch=").append(this.rowsEpoch).append(")").toString();
    }
}
