/*
 * Immutable value holding a pages list, watermark text and an Rgb color, all required non-null and
 * compared field by field.
 */
package app.viewer;

import app.document2.Rgb;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import text2.HashUtils;

public final class PdfWatermarkRequest {
    public final Rgb color;
    public final List pages;
    public final String text;

    public PdfWatermarkRequest(List pages, String text, Rgb color) {
        Intrinsics.checkNotNullParameter(pages, "pages");
        Intrinsics.checkNotNullParameter(text, "text");
        // Null checks on all three fields let hashCode dereference each of them without guards.
        Intrinsics.checkNotNullParameter(color, "color");
        this.pages = pages;
        this.text = text;
        this.color = color;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfWatermarkRequest)) {
            return false;
        }
        PdfWatermarkRequest pdfWatermarkRequest = (PdfWatermarkRequest) obj;
        // Pages compare through List.equals, so two different list objects with equal elements in
        // the same order match.
        if (!Intrinsics.areEqual(this.pages, pdfWatermarkRequest.pages) || !Intrinsics.areEqual(this.text, pdfWatermarkRequest.text) || !Intrinsics.areEqual(this.color, pdfWatermarkRequest.color)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The pages hash times 31 and the text go through HashUtils.combineHash, and the color's
        // hash is then added without a multiplier.
        return this.color.hashCode() + HashUtils.combineHash(this.pages.hashCode() * 31, 31, this.text);
    }

    public final String toString() {
        return "PdfWatermarkRequest(pages=" + this.pages + ", text=" + this.text + ", color=" + this.color + ")";
    }
}
