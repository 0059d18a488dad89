/*
 * Immutable snapshot of a pinch result: a zoom factor plus the first visible list item, its scroll
 * offset and the horizontal scroll. Equality, hashing and toString cover all four fields.
 */
package app.viewer4;

import app.opener.StringHelper;
import app.ripple.StringUtils;

public final class PdfPinchCommit {
    public final float zoom;
    public final int firstVisibleItemIndex;
    public final int firstVisibleItemScrollOffset;
    public final int horizontalScroll;

    public PdfPinchCommit(float f, int i, int i2, int i3) {
        this.zoom = f;
        this.firstVisibleItemIndex = i;
        this.firstVisibleItemScrollOffset = i2;
        this.horizontalScroll = i3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfPinchCommit)) {
            return false;
        }
        PdfPinchCommit pdfPinchCommit = (PdfPinchCommit) obj;
        // Float.compare makes two NaN zooms equal and keeps 0.0f and -0.0f apart, which == would
        // not do.
        return Float.compare(this.zoom, pdfPinchCommit.zoom) == 0 && this.firstVisibleItemIndex == pdfPinchCommit.firstVisibleItemIndex && this.firstVisibleItemScrollOffset == pdfPinchCommit.firstVisibleItemScrollOffset && this.horizontalScroll == pdfPinchCommit.horizontalScroll;
    }

    public final int hashCode() {
        // Starts from zoom's hash times 31, folds in firstVisibleItemIndex and then
        // firstVisibleItemScrollOffset through StringUtils.combine, and adds horizontalScroll's
        // hash last.
        return Integer.hashCode(this.horizontalScroll) + StringUtils.combine(this.firstVisibleItemScrollOffset, StringUtils.combine(this.firstVisibleItemIndex, Float.hashCode(this.zoom) * 31, 31), 31);
    }

    public final String toString() {
        // Field labels appear in declaration order, and the last two are appended through
        // StringHelper.appendIntPair.
        StringBuilder sb = new StringBuilder("PdfPinchCommit(zoom=");
        sb.append(this.zoom);
        sb.append(", firstVisibleItemIndex=");
        sb.append(this.firstVisibleItemIndex);
        sb.append(", firstVisibleItemScrollOffset=");
        return StringHelper.appendIntPair(sb, this.firstVisibleItemScrollOffset, ", horizontalScroll=", this.horizontalScroll, ")");
    }
}
