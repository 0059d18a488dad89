/*
 * Redaction area on one page, described by a Rect2, that takes part in the ChartItem editing
 * operations. Offsetting and clamping build a new region through copyWithRect that keeps the page,
 * while a colour change returns the same instance because the region holds no colour.
 */
package app.document2;

import geom.Intrinsics;

public final class RedactRegion implements ChartItem {
    public final int page;
    public final Rect2 rect;

    /**
     * Keeps the page of the given region and takes the new rectangle; each geometric operation
     * below goes through it.
     */
    public static RedactRegion copyWithRect(RedactRegion r, Rect2 rect2) {
        return new RedactRegion(r.page, rect2);
    }

    public RedactRegion(int page, Rect2 rect) {
        this.page = page;
        this.rect = rect;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RedactRegion)) return false;
        RedactRegion redact = (RedactRegion) o;
        return page == redact.page && Intrinsics.areEqual(rect, redact.rect);
    }

    @Override public int hashCode() {
        return rect.hashCode() + (Integer.hashCode(page) * 31);
    }

    @Override public String toString() {
        return "Redact(page=" + page + ", rect=" + rect + ")";
    }

    @Override public int getPage() { return page; }
    @Override public Rect2 getRect() { return rect; }

    @Override public ChartItem withOffset(double dx, double dy) {
        return copyWithRect(this, rect.offset(dx, dy));
    }

    @Override public ChartItem withColor(Rgb color) {
        Intrinsics.checkNotNullParameter(color, "color");
        // The colour must be non-null but is otherwise ignored.
        return this;
    }

    @Override public ChartItem withBounds(double w, double h, double maxW, double maxH) {
        // The rectangle is clamped with all four limits passed in order.
        return copyWithRect(this, rect.clampTo(w, h, maxW, maxH));
    }

    @Override public ChartItem withQuad(double w, double h, double r) {
        return copyWithRect(this, rect.clampTo(w, w, h, r));
    }
}
