/*
 * Holds one immutable request to place text: the pages, the text, an alignment position, a point
 * size and a color, all fixed when it is built. Equality, hashing and the debug string read the
 * same five fields in the same order. A field added here must also go into the constructor and all
 * three of those methods.
 */
package app.viewer4;

import app.layout.LayoutMath;
import app.util.Intrinsics;
import java.util.List;
import q.StringConcat;
import app.document3.AlignmentPosition;
import app.document3.RgbColor;

public final class PdfDocumentTextRequest {
    public final List pages;
    public final String text;
    public final AlignmentPosition position;
    public final double fontSizePt;
    public final RgbColor color;

    public PdfDocumentTextRequest(List pages, String text, AlignmentPosition position, double fontSizePt, RgbColor color) {
        // Only the four reference parameters are checked. fontSizePt is a primitive double, so it
        // cannot be null, but no range is enforced: zero, negative or NaN sizes are stored as
        // given.
        Intrinsics.checkNotNullParameter(pages, "pages");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(color, "color");
        this.pages = pages;
        this.text = text;
        this.position = position;
        this.fontSizePt = fontSizePt;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfDocumentTextRequest)) {
            return false;
        }
        PdfDocumentTextRequest pdfDocumentTextRequest = (PdfDocumentTextRequest) obj;
        if (!Intrinsics.areEqual(this.pages, pdfDocumentTextRequest.pages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, pdfDocumentTextRequest.text)) {
            return false;
        }
        // position is compared by reference, not with equals, so two distinct position objects
        // holding the same value make the requests unequal.
        if (this.position != pdfDocumentTextRequest.position) {
            return false;
        }
        // Double.compare is used rather than ==. It treats NaN as equal to NaN and 0.0 as
        // different from -0.0, so a request whose fontSizePt is NaN still equals itself.
        if (Double.compare(this.fontSizePt, pdfDocumentTextRequest.fontSizePt) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.color, pdfDocumentTextRequest.color);
    }

    @Override
    public final int hashCode() {
        int hashCode = StringConcat.addHash(this.pages.hashCode() * 31, this.text, 31);
        int positionHash = (this.position.hashCode() + hashCode) * 31;
        int fontSizeHash = LayoutMath.hashScaled(this.fontSizePt, positionHash, 31);
        return this.color.hashCode() + fontSizeHash;
    }

    @Override
    public final String toString() {
        List list = this.pages;
        String str = this.text;
        AlignmentPosition alignmentPosition = this.position;
        double d = this.fontSizePt;
        RgbColor rgbColor = this.color;
        StringBuilder sb = new StringBuilder("PdfDocumentTextRequest(pages=");
        sb.append(list);
        sb.append(", text=");
        sb.append(str);
        sb.append(", position=");
        sb.append(alignmentPosition);
        sb.append(", fontSizePt=");
        sb.append(d);
        sb.append(", color=");
        sb.append(rgbColor);
        sb.append(")");
        return sb.toString();
    }
}
