/*
 * Immutable value describing page numbers to draw: which pages, where to place them, style, size
 * in points and colour. equals, hashCode and toString all use the same five fields.
 */
package app.viewer4;

import app.layout.LayoutMath;
import app.util.Intrinsics;
import app.document3.AlignmentPosition;
import app.document2.PageNumberStyle;
import app.document3.RgbColor;
import java.util.List;

public final class PdfPageNumberRequest {
    public final List pages;
    public final AlignmentPosition position;
    public final PageNumberStyle style;
    public final double fontSizePt;
    public final RgbColor color;

    public PdfPageNumberRequest(List pages, AlignmentPosition position, PageNumberStyle style, double fontSizePt, RgbColor color) {
        // Only pages, position and color are null-checked here; style is stored without a check.
        Intrinsics.checkNotNullParameter(pages, "pages");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(color, "color");
        this.pages = pages;
        this.position = position;
        this.style = style;
        this.fontSizePt = fontSizePt;
        this.color = color;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PdfPageNumberRequest)) {
            return false;
        }
        PdfPageNumberRequest request = (PdfPageNumberRequest) other;
        if (!Intrinsics.areEqual(this.pages, request.pages)) {
            return false;
        }
        // Position is compared by reference, not with equals, so two distinct but equal-looking
        // position objects make the requests unequal.
        if (this.position != request.position) {
            return false;
        }
        // areEqual is used for style, so two null styles count as equal here.
        if (!Intrinsics.areEqual(this.style, request.style)) {
            return false;
        }
        // Double.compare is used instead of ==, so NaN equals NaN while 0.0 and -0.0 differ, which
        // stays consistent with hashing the double.
        if (Double.compare(this.fontSizePt, request.fontSizePt) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.color, request.color);
    }

    @Override
    public final int hashCode() {
        // Standard multiply-by-31 chain: each field's hash is added to the running value, which is
        // then multiplied by 31.
        int result = this.pages.hashCode() * 31;
        int result2 = (result + this.position.hashCode()) * 31;
        int result3 = (result2 + this.style.hashCode()) * 31;
        // The font size is mixed in by LayoutMath.hashScaled with the running value and the
        // multiplier 31; color is then added last with no further multiply.
        int mix = LayoutMath.hashScaled(this.fontSizePt, result3, 31);
        return mix + this.color.hashCode();
    }

    @Override
    public final String toString() {
        return "PdfPageNumberRequest(pages=" + this.pages + ", position=" + this.position + ", style=" + this.style + ", fontSizePt=" + this.fontSizePt + ", color=" + this.color + ")";
    }
}
