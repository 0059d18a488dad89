/*
 * Immutable value pairing a page index with a width and a height, with equality, hashing and a
 * readable text form over all three fields.
 */
package app.document2;

import billing2.Helpers;
import document.render.DocxXmlUtils;

public final class ExportPageInfo {
    public final int pageIndex;
    public final double widthPt;
    public final double heightPt;

    /**
     * Arguments come as width, height, index, which is not the field order, so swapping the two
     * doubles still compiles.
     */
    public ExportPageInfo(double widthPt, double heightPt, int pageIndex) {
        this.pageIndex = pageIndex;
        this.widthPt = widthPt;
        this.heightPt = heightPt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExportPageInfo)) {
            return false;
        }
        ExportPageInfo other = (ExportPageInfo) o;
        if (pageIndex != other.pageIndex) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
        // equality consistent with Double.hashCode.
        if (Double.compare(widthPt, other.widthPt) != 0) {
            return false;
        }
        return Double.compare(heightPt, other.heightPt) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(pageIndex) * 31;
        int withWidth = Helpers.hashStep(this.widthPt, result, 31);
        return Double.hashCode(heightPt) + withWidth;
    }

    @Override
    public final String toString() {
        return DocxXmlUtils.appendAndClose(new StringBuilder("ExportPageInfo(pageIndex=").append(pageIndex).append(", widthPt=").append(widthPt),
                ", heightPt=", heightPt, ")");
    }
}
