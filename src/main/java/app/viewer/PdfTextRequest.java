/*
 * Immutable request describing text to place on a list of pages: the string, an anchor position, a
 * font size in points and an Rgb colour. The constructor rejects null references for the four
 * object fields. equals, hashCode and toString all cover the same five fields, so two requests
 * built from equal values behave as one value.
 */
package app.viewer;

import app.document2.Anchor;
import app.document2.Rgb;
import billing2.Helpers;
import geom.Intrinsics;
import java.util.List;
import text2.HashUtils;

public final class PdfTextRequest {
    public final List pages;
    public final String text;
    public final Anchor position;
    public final double fontSizePt;
    public final Rgb color;

    public PdfTextRequest(List list, String str, Anchor anchor, double d, Rgb rgb) {
        Intrinsics.checkNotNullParameter(list, "pages");
        Intrinsics.checkNotNullParameter(str, "text");
        Intrinsics.checkNotNullParameter(anchor, "position");
        Intrinsics.checkNotNullParameter(rgb, "color");
        this.pages = list;
        this.text = str;
        this.position = anchor;
        this.fontSizePt = d;
        this.color = rgb;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfTextRequest)) {
            return false;
        }
        PdfTextRequest pdfTextRequest = (PdfTextRequest) obj;
        if (!Intrinsics.areEqual(this.pages, pdfTextRequest.pages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, pdfTextRequest.text)) {
            return false;
        }
        // position is compared by reference with !=, unlike the other object fields, which use
        // areEqual.
        if (this.position != pdfTextRequest.position) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike the ==
        // operator.
        if (Double.compare(this.fontSizePt, pdfTextRequest.fontSizePt) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, pdfTextRequest.color)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with a factor of 31 between steps; the helpers
        // receive the running value and 31 as arguments.
        int iC = HashUtils.combineHash(this.pages.hashCode() * 31, 31, this.text);
        int i = (this.position.hashCode() + iC) * 31;
        int iB = Helpers.combineHash(this.fontSizePt, i, 31);
        return this.color.hashCode() + iB;
    }

    @Override
    public final String toString() {
        // The printed label is PdfDocumentTextRequest rather than the class name, so text searches
        // over logs must use that label.
        return "PdfDocumentTextRequest(pages=" + this.pages + ", text=" + this.text + ", position=" + this.position + ", fontSizePt=" + this.fontSizePt + ", color=" + this.color + ")";
    }
}
