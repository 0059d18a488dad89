/*
 * Holds the zoom and scroll position captured when a pinch gesture is committed, as an immutable
 * value. equals and hashCode compare all four fields, so two commits with the same zoom and scroll
 * are interchangeable.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;
import strings.BuilderAppender;

public final class PdfPinchCommit {
    public final float zoom;
    public final int firstVisibleItemIndex;
    public final int firstVisibleItemScrollOffset;
    public final int horizontalScroll;

    public PdfPinchCommit(float zoom, int firstVisibleItemIndex, int firstVisibleItemScrollOffset, int horizontalScroll) {
        this.zoom = zoom;
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
        this.horizontalScroll = horizontalScroll;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfPinchCommit)) {
            return false;
        }
        PdfPinchCommit pdfPinchCommit = (PdfPinchCommit) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which matches
        // Float.hashCode and keeps equal objects hashing alike.
        if (Float.compare(this.zoom, pdfPinchCommit.zoom) != 0) {
            return false;
        }
        if (this.firstVisibleItemIndex != pdfPinchCommit.firstVisibleItemIndex) {
            return false;
        }
        if (this.firstVisibleItemScrollOffset != pdfPinchCommit.firstVisibleItemScrollOffset) {
            return false;
        }
        return this.horizontalScroll == pdfPinchCommit.horizontalScroll;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order zoom, first index, scroll offset, then horizontal scroll,
        // each through HashUtil.mix with 31.
        return Integer.hashCode(this.horizontalScroll) + HashUtil.mix(this.firstVisibleItemScrollOffset, HashUtil.mix(this.firstVisibleItemIndex, Float.hashCode(this.zoom) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The first two fields are appended directly; the scroll offset, the horizontal scroll and
        // the label and closing text between them go to BuilderAppender.appendTail.
        return BuilderAppender.appendTail(new StringBuilder("PdfPinchCommit(zoom=").append(this.zoom).append(", firstVisibleItemIndex=").append(this.firstVisibleItemIndex)
                .append(", firstVisibleItemScrollOffset="), this.firstVisibleItemScrollOffset, ", horizontalScroll=", this.horizontalScroll, ")");
    }
}
