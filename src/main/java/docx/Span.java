/*
 * Holds one run of text, with bold and italic flags and an optional font family and point size, as
 * an immutable value.
 */
package docx;

import app.util.l_2;
import app.layout.LayoutMath;
import database.ValueHelpers;
import hashing.HashMix;

public final class Span {
    public final String text;
    public final boolean bold;
    public final boolean italic;
    public final String fontFamily;
    public final Float fontSizePt;

    public Span(String text, boolean bold, boolean italic, String fontFamily, Float fontSizePt) {
        l_2.g(text, "text");
        this.text = text;
        this.bold = bold;
        this.italic = italic;
        this.fontFamily = fontFamily;
        this.fontSizePt = fontSizePt;
    }

    // Each bit set in the mask replaces the matching argument with its default.
    public Span(String text, boolean bold, boolean italic, String fontFamily, Float fontSizePt, int i) {
        // Bits 2, 4, 16 and 32 reset bold, italic, fontFamily and fontSizePt; bits 1 and 8 have no
        // effect, and text is never replaced. For example, a mask of 6 gives a span with neither
        // bold nor italic that keeps its family and size.
        this(text, (i & 2) != 0 ? false : bold, (i & 4) != 0 ? false : italic, (i & 16) != 0 ? null : fontFamily, (i & 32) != 0 ? null : fontSizePt);
    }

    /**
     * Copies every formatting field of span onto new text, which goes through the same l_2.g check
     * as in the constructor.
     */
    public static Span withText(Span span, String text) {
        return new Span(text, span.bold, span.italic, span.fontFamily, span.fontSizePt);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof Span)) {
            Span span = (Span) obj;
            return l_2.c(this.text, span.text) && this.bold == span.bold && this.italic == span.italic && l_2.c(this.fontFamily, span.fontFamily) && l_2.c(this.fontSizePt, span.fontSizePt);
        }
        return false;
    }

    public final int hashCode() {
        // A constant false is mixed in after italic, matching the fixed code=false in toString. It
        // is the same for every span, so it never changes which spans share a hash.
        int mixBoolean = HashMix.mixBoolean(HashMix.mixBoolean(HashMix.mixBoolean(this.text.hashCode() * 31, 31, this.bold), 31, this.italic), 31, false);
        String str = this.fontFamily;
        int hashCode = (mixBoolean + (str == null ? 0 : str.hashCode())) * 31;
        Float f = this.fontSizePt;
        return hashCode + (f != null ? f.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder builder = ValueHelpers.newBuilderWithBoolean("Span(text=", this.text, ", bold=", ", italic=", this.bold);
        LayoutMath.appendBoolParts(builder, this.italic, ", code=false, fontFamily=", this.fontFamily, ", fontSizePt=");
        builder.append(this.fontSizePt);
        builder.append(")");
        return builder.toString();
    }
}
