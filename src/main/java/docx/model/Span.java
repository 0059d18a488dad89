/*
 * Holds a piece of text with bold and italic flags and an optional font family and point size, as
 * an immutable value. withText copies the styling onto new text. The masked constructor resets
 * chosen arguments to false or null and then delegates to the main constructor.
 */
package docx.model;

import billing2.Helpers;
import shared.reader.HashCombiner;

public final class Span {
    public final String text, fontFamily;
    public final boolean bold, italic;
    public final Float fontSizePt;

    public Span(String text, boolean bold, boolean italic, String fontFamily, Float fontSizePt) {
        // Only text is passed to le.k_2.g with its parameter name; fontFamily and fontSizePt may
        // be null.
        le.k_2.g(text, "text");
        this.text = text;
        this.bold = bold;
        this.italic = italic;
        this.fontFamily = fontFamily;
        this.fontSizePt = fontSizePt;
    }

    /** A set bit in {@code i} replaces the matching argument with its default. */
    public Span(String text, boolean bold, boolean italic, String fontFamily, Float fontSizePt, int i) {
        // The bits read are 2 for bold, 4 for italic, 0x10 for fontFamily and 0x20 for fontSizePt.
        // Values 1 and 8 are never tested, so text always passes through unchanged. For example, i
        // = 0x24 gives italic = false and fontSizePt = null, with bold and fontFamily as passed.
        this(text, (i & 2) != 0 ? false : bold, (i & 4) != 0 ? false : italic, (i & 0x10) != 0 ? null : fontFamily,
                (i & 0x20) != 0 ? null : fontSizePt);
    }

    public static Span withText(Span span, String text) {
        // Goes through the main constructor, so the new text is passed to le.k_2.g like any other.
        // fontFamily and fontSizePt are reused as references from the source span.
        return new Span(text, span.bold, span.italic, span.fontFamily, span.fontSizePt);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Span) {
            Span span = (Span) other;
            if (le.k_2.c(this.text, span.text) && this.bold == span.bold && this.italic == span.italic && le.k_2.c(this.fontFamily, span.fontFamily) && le.k_2.c(this.fontSizePt, span.fontSizePt)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // A constant false is folded in after italic, and toString prints code=false. Both
        // therefore hold a slot that no field fills, and since it never varies it does not change
        // equality.
        int hash = HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean(this.text.hashCode() * 31, 31, this.bold), 31, this.italic), 31, false);
        String fontFamily = this.fontFamily;
        int hash2 = (hash + (fontFamily == null ? 0 : fontFamily.hashCode())) * 31;
        Float fontSizePt = this.fontSizePt;
        return hash2 + (fontSizePt != null ? fontSizePt.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = Helpers.newStringBuilder5("Span(text=", this.text, ", bold=", ", italic=", this.bold);
        Helpers.appendBooleanFields(sb, this.italic, ", code=false, fontFamily=", this.fontFamily, ", fontSizePt=");
        return sb.append(this.fontSizePt).append(")").toString();
    }
}
