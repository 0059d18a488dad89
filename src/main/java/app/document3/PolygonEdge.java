/*
 * Describes one polygon edge from point a to point b, together with the rows firstRow and endRow,
 * as a value object whose equals, hashCode and toString cover all four fields.
 */
package app.document3;

import app.opener.StringHelper;
import app.ripple.StringUtils;

public final class PolygonEdge {
    public final RasterPoint a;
    public final RasterPoint b;
    public final int firstRow;
    public final int endRow;

    public PolygonEdge(RasterPoint a, RasterPoint b, int firstRow, int endRow) {
        this.a = a;
        this.b = b;
        this.firstRow = firstRow;
        this.endRow = endRow;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PolygonEdge)) {
            return false;
        }
        PolygonEdge polygonEdge = (PolygonEdge) obj;
        return ae.l_2.c(this.a, polygonEdge.a) && ae.l_2.c(this.b, polygonEdge.b) && this.firstRow == polygonEdge.firstRow && this.endRow == polygonEdge.endRow;
    }

    public final int hashCode() {
        // The hash folds a, b, firstRow and endRow in that order with multiplier 31. Swapping a
        // and b therefore generally gives a different hash, and equals also treats the reversed
        // edge as different unless a equals b.
        return Integer.hashCode(this.endRow) + StringUtils.mixInt(this.firstRow, (this.b.hashCode() + (this.a.hashCode() * 31)) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PolygonEdge(a=");
        sb.append(this.a);
        sb.append(", b=");
        sb.append(this.b);
        sb.append(", firstRow=");
        return StringHelper.appendIntStringInt(sb, this.firstRow, ", endRow=", this.endRow, ")");
    }
}
