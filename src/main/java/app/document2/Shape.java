/*
 * Immutable chart item for a shape on one page, holding its rectangle, fill color and alpha, kind,
 * outline color and outline width. Each with, offset and clamp method builds a new Shape through
 * copy, passing only the changed value and a mask that keeps every other property, so page and
 * kind are always carried over. Fill and outline colors must be non-null.
 */
package app.document2;

import app.navigation.MathUtils;
import document.render.DocxXmlUtils;
import le.k_2;

public final class Shape implements ChartItem {
    public final double alpha;
    public final Rgb color;
    public final ShapeType kind;
    public final Rgb outlineColor;
    public final double outlineWidthPt;
    public final int page;
    public final Rect rect;

    public Shape(int page, Rect rect, Rgb color, double alpha, ShapeType kind, Rgb outlineColor, double outlineWidthPt) {
        k_2.g(color, "color");
        k_2.g(outlineColor, "outlineColor");
        this.page = page;
        this.rect = rect;
        this.color = color;
        this.alpha = alpha;
        this.kind = kind;
        this.outlineColor = outlineColor;
        this.outlineWidthPt = outlineWidthPt;
    }

    @Override
    public final ChartItem withOutlineWidth(double width) {
        // Negative widths become 0. Mask 63 leaves bit 64 clear, so only the outline width is
        // taken from the argument.
        return copy(this, null, null, 0.0d, null, width < 0.0d ? 0.0d : width, 63);
    }

    @Override
    public final ChartItem clampedTo(double d, double d2, double d3) {
        // This three-argument form passes d as both of the first two bounds. Mask 125 leaves only
        // bit 2 clear, so just the rectangle is replaced.
        return copy(this, this.rect.clampTo(d, d, d2, d3), null, 0.0d, null, 0.0d, 125);
    }

    @Override
    public final Rect getRect() {
        return this.rect;
    }

    @Override
    public final int getPage() {
        return this.page;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shape)) {
            return false;
        }
        Shape shape = (Shape) obj;
        if (this.page != shape.page) {
            return false;
        }
        if (!k_2.c(this.rect, shape.rect)) {
            return false;
        }
        if (!k_2.c(this.color, shape.color)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode.
        return Double.compare(this.alpha, shape.alpha) == 0 && this.kind == shape.kind && k_2.c(this.outlineColor, shape.outlineColor) && Double.compare(this.outlineWidthPt, shape.outlineWidthPt) == 0;
    }

    @Override
    public final ChartItem withOutlineColor(Rgb color) {
        k_2.g(color, "color");
        // Mask 95 clears only bit 32, so just the outline color is replaced.
        return copy(this, null, null, 0.0d, color, 0.0d, 95);
    }

    @Override
    public final ChartItem withColor(Rgb color) {
        k_2.g(color, "color");
        // Mask 123 clears only bit 4, so just the fill color is replaced.
        return copy(this, null, color, 0.0d, null, 0.0d, 123);
    }

    @Override
    public final ChartItem clampedTo(double d, double d2, double d3, double d4) {
        return copy(this, this.rect.clampTo(d, d2, d3, d4), null, 0.0d, null, 0.0d, 125);
    }

    @Override
    public final int hashCode() {
        int alphaHash;
        int pageHash = Integer.hashCode(this.page);
        int rectHash = this.rect.hashCode();
        int colorHash = this.color.hashCode();
        alphaHash = Double.valueOf(this.alpha).hashCode();
        // Fields are folded in constructor parameter order, and each step multiplies the running
        // hash by 31.
        return Double.valueOf(this.outlineWidthPt).hashCode() + ((this.outlineColor.hashCode() + ((this.kind.hashCode() + ((alphaHash + ((colorHash + ((rectHash + (pageHash * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final ChartItem withAlpha(double alpha) {
        // Alpha is clamped to 0..1 first, so 1.4 becomes 1.0; mask 119 clears only bit 8.
        return copy(this, null, null, MathUtils.coerceIn(alpha, 0.0d, 1.0d), null, 0.0d, 119);
    }

    @Override
    public final ChartItem offsetBy(double dx, double dy) {
        // Moves the rectangle by dx and dy; mask 125 keeps every other property.
        return copy(this, this.rect.offset(dx, dy), null, 0.0d, null, 0.0d, 125);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Shape(page=");
        sb.append(this.page);
        sb.append(", rect=");
        sb.append(this.rect);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", alpha=");
        sb.append(this.alpha);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", outlineColor=");
        sb.append(this.outlineColor);
        return DocxXmlUtils.appendDouble(sb, ", outlineWidthPt=", this.outlineWidthPt, ")");
    }

    // Copies the shape; each bit of mask that is set keeps the original value of that property.
    public static Shape copy(Shape shape, Rect rect, Rgb color, double alpha, Rgb outlineColor, double outlineWidthPt, int mask) {
        // Page and kind are always copied from shape; bits 1 and 16 are never consulted.
        int page = shape.page;
        if ((mask & 2) != 0) {
            rect = shape.rect;
        }
        Rect newRect = rect;
        if ((mask & 4) != 0) {
            color = shape.color;
        }
        Rgb newColor = color;
        if ((mask & 8) != 0) {
            alpha = shape.alpha;
        }
        double newAlpha = alpha;
        ShapeType kind = shape.kind;
        if ((mask & 32) != 0) {
            outlineColor = shape.outlineColor;
        }
        Rgb newOutlineColor = outlineColor;
        if ((mask & 64) != 0) {
            outlineWidthPt = shape.outlineWidthPt;
        }
        shape.getClass();
        // The resulting colors are checked just as in the constructor, so the matching bit must be
        // set whenever null is passed for a color.
        k_2.g(newColor, "color");
        k_2.g(newOutlineColor, "outlineColor");
        return new Shape(page, newRect, newColor, newAlpha, kind, newOutlineColor, outlineWidthPt);
    }
}
