/*
 * Immutable value holding a page list, an anchor position, a numbering style, a font size in
 * points and an RGB color, with equals, hashCode and toString over those five fields.
 */
package app.viewer;

import app.document2.Anchor;
import app.document2.PageNumberStyle;
import app.document2.Rgb;
import billing2.Helpers;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PdfPageNumberRequest {
    public final List pages;
    public final Anchor position;
    public final PageNumberStyle style;
    public final double fontSizePt;
    public final Rgb color;

    public PdfPageNumberRequest(List pages, Anchor position, PageNumberStyle style, double fontSizePt, Rgb color) {
        // pages, position and color are rejected when null; style is not checked here.
        Intrinsics.checkNotNullParameter(pages, "pages");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(color, "color");
        this.pages = pages;
        this.position = position;
        this.style = style;
        this.fontSizePt = fontSizePt;
        this.color = color;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfPageNumberRequest)) {
            return false;
        }
        PdfPageNumberRequest other = (PdfPageNumberRequest) obj;
        if (!Intrinsics.areEqual(this.pages, other.pages)) {
            return false;
        }
        // position is compared by reference, so two requests match only when they hold the same
        // Anchor instance.
        if (this.position != other.position) {
            return false;
        }
        if (!Intrinsics.areEqual(this.style, other.style)) {
            return false;
        }
        // Double.compare treats two NaN sizes as equal and 0.0 and -0.0 as different, unlike ==.
        if (Double.compare(this.fontSizePt, other.fontSizePt) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, other.color)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each field's hash is added to the running total, which is then multiplied by 31;
        // fontSizePt is folded in through Helpers.hashDoubleMix, and color is added last without a
        // multiply.
        int hash1 = this.pages.hashCode() * 31;
        int hash2 = (this.position.hashCode() + hash1) * 31;
        int hash3 = (this.style.hashCode() + hash2) * 31;
        int hash4 = Helpers.hashDoubleMix(this.fontSizePt, hash3, 31);
        return this.color.hashCode() + hash4;
    }

    public final String toString() {
        return "PdfPageNumberRequest(pages=" + this.pages + ", position=" + this.position + ", style=" + this.style + ", fontSizePt=" + this.fontSizePt + ", color=" + this.color + ")";
    }
}
