/*
 * Value record for one exported page, holding a page index and a width and height stored as
 * doubles.
 */
package app.document3;

import app.layout.LayoutMath;
import n7.Strings;

public final class ExportPageInfo {
    public final int pageIndex;
    public final double widthPt;
    public final double heightPt;

    /**
     * Takes widthPt and heightPt before pageIndex, which is the reverse of the field and toString
     * order.
     */
    public ExportPageInfo(double widthPt, double heightPt, int pageIndex) {
        this.pageIndex = pageIndex;
        this.widthPt = widthPt;
        this.heightPt = heightPt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportPageInfo)) {
            return false;
        }
        ExportPageInfo exportPageInfo = (ExportPageInfo) obj;
        // Double.compare treats NaN as equal to itself and tells 0.0 from -0.0, unlike ==, which
        // keeps equals consistent with Double.hashCode.
        return this.pageIndex == exportPageInfo.pageIndex && Double.compare(this.widthPt, exportPageInfo.widthPt) == 0 && Double.compare(this.heightPt, exportPageInfo.heightPt) == 0;
    }

    public final int hashCode() {
        return Double.hashCode(this.heightPt) + LayoutMath.hashScaled(this.widthPt, Integer.hashCode(this.pageIndex) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ExportPageInfo(pageIndex=");
        sb.append(this.pageIndex);
        sb.append(", widthPt=");
        sb.append(this.widthPt);
        return Strings.appendDoubleAndFinish(sb, ", heightPt=", this.heightPt, ")");
    }
}
