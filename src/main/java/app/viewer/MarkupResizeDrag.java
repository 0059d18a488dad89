/*
 * Immutable snapshot of one resize drag on a chart mark: the mark and its index, an anchor stored
 * as two doubles, and start and grab offsets stored as floats. equals, hashCode and toString all
 * cover all eight fields, so two drags are equal only when every value matches.
 */
package app.viewer;

import app.document2.ChartItem;

public final class MarkupResizeDrag {
    public final double anchorXPt;
    public final double anchorYPt;
    public final float grabDxPx;
    public final float grabDyPx;
    public final int index;
    public final ChartItem mark;
    public final float startDxPx;
    public final float startDyPx;

    public MarkupResizeDrag(int index, ChartItem mark, double anchorXPt, double anchorYPt, float startDxPx,
            float startDyPx, float grabDxPx, float grabDyPx) {
        this.index = index;
        this.mark = mark;
        this.anchorXPt = anchorXPt;
        this.anchorYPt = anchorYPt;
        this.startDxPx = startDxPx;
        this.startDyPx = startDyPx;
        this.grabDxPx = grabDxPx;
        this.grabDyPx = grabDyPx;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MarkupResizeDrag) {
            MarkupResizeDrag markupResizeDrag = (MarkupResizeDrag) obj;
            // Double.compare and Float.compare are used instead of ==, so NaN equals NaN while 0.0
            // and -0.0 differ; this matches the Double.hashCode and Float.hashCode results used
            // below.
            return this.index == markupResizeDrag.index && le.k_2.c(this.mark, markupResizeDrag.mark) && Double.compare(this.anchorXPt, markupResizeDrag.anchorXPt) == 0 && Double.compare(this.anchorYPt, markupResizeDrag.anchorYPt) == 0 && Float.compare(this.startDxPx, markupResizeDrag.startDxPx) == 0 && Float.compare(this.startDyPx, markupResizeDrag.startDyPx) == 0 && Float.compare(this.grabDxPx, markupResizeDrag.grabDxPx) == 0 && Float.compare(this.grabDyPx, markupResizeDrag.grabDyPx) == 0;
        }
        return false;
    }

    public int hashCode() {
        // mark.hashCode() is called directly, so mark must be non-null before an instance is
        // hashed or put in a hash-based collection.
        return (((((((((((((Integer.hashCode(this.index) * 31) + this.mark.hashCode()) * 31) + Double.hashCode(this.anchorXPt)) * 31) + Double.hashCode(this.anchorYPt)) * 31) + Float.hashCode(this.startDxPx)) * 31) + Float.hashCode(this.startDyPx)) * 31) + Float.hashCode(this.grabDxPx)) * 31) + Float.hashCode(this.grabDyPx);
    }

    public String toString() {
        return "MarkupResizeDrag(index=" + this.index + ", mark=" + this.mark + ", anchorXPt=" + this.anchorXPt + ", anchorYPt=" + this.anchorYPt + ", startDxPx=" + this.startDxPx + ", startDyPx=" + this.startDyPx + ", grabDxPx=" + this.grabDxPx + ", grabDyPx=" + this.grabDyPx + ')';
    }
}
