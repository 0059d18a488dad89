/*
 * Holds the pages, text and colour of a watermark request as an immutable value with field-based
 * equality, hashing and a readable string form.
 */
package app.viewer4;

import java.util.List;

import app.document3.RgbColor;
import foundation.StringConcat;
import app.util.Intrinsics;

public final class PdfWatermarkRequest {
    public final List pages;
    public final String text;
    public final RgbColor color;

    /**
     * Each argument is checked for null by its parameter name before any field is assigned.
     */
    public PdfWatermarkRequest(List list, String str, RgbColor rgbColor) {
        Intrinsics.checkNotNullParameter(list, "pages");
        Intrinsics.checkNotNullParameter(str, "text");
        Intrinsics.checkNotNullParameter(rgbColor, "color");
        this.pages = list;
        this.text = str;
        this.color = rgbColor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfWatermarkRequest)) {
            return false;
        }
        PdfWatermarkRequest pdfWatermarkRequest = (PdfWatermarkRequest) obj;
        if (!Intrinsics.areEqual(this.pages, pdfWatermarkRequest.pages)) {
            return false;
        }
        // All three fields must match; & evaluates each comparison instead of stopping at the
        // first difference.
        return true & Intrinsics.areEqual(this.text, pdfWatermarkRequest.text) & Intrinsics.areEqual(this.color, pdfWatermarkRequest.color);
    }

    public final int hashCode() {
        // Built from the same three fields as equals, so equal requests hash alike; the pages hash
        // is multiplied by 31 before the text is combined in.
        return this.color.hashCode() + StringConcat.combineHash(this.pages.hashCode() * 31, this.text, 31);
    }

    public final String toString() {
        return "PdfWatermarkRequest(pages=" + this.pages + ", text=" + this.text + ", color=" + this.color + ")";
    }
}
