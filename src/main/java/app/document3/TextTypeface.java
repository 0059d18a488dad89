/*
 * Identifies a text typeface by family name, an optional font object number and bold and italic
 * flags, with value equality, hashing and a text form over all four. copy$default derives a
 * variant that can change only the style flags.
 */
package app.document3;

import hashing.HashMix;
import app.opener.StringHelper;

public final class TextTypeface {
    public final boolean bold;

    public final boolean italic;

    public final String family;

    /**
     * May be null; hashCode maps a null number to 0.
     */
    public final Integer fontObjectNumber;

    public TextTypeface(String family, Integer fontObjectNumber, boolean bold, boolean italic) {
        ae.l_2.g(family, "family");
        this.family = family;
        this.fontObjectNumber = fontObjectNumber;
        this.bold = bold;
        this.italic = italic;
    }

    /**
     * Family and fontObjectNumber always come from the source. Bit 4 of mask keeps the source's
     * bold flag and bit 8 keeps its italic flag, discarding the matching argument. For example,
     * mask 8 with bold true gives a bold copy that keeps the source's italic flag.
     */
    public static TextTypeface copy$default(TextTypeface textTypeface, boolean bold, boolean italic, int mask) {
        String family = textTypeface.family;
        Integer fontObjectNumber = textTypeface.fontObjectNumber;
        if ((mask & 4) != 0) {
            bold = textTypeface.bold;
        }
        if ((mask & 8) != 0) {
            italic = textTypeface.italic;
        }
        textTypeface.getClass();
        ae.l_2.g(family, "family");
        return new TextTypeface(family, fontObjectNumber, bold, italic);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextTypeface)) {
            return false;
        }
        TextTypeface textTypeface = (TextTypeface) obj;
        return ae.l_2.c(this.family, textTypeface.family) && ae.l_2.c(this.fontObjectNumber, textTypeface.fontObjectNumber) && this.bold == textTypeface.bold && this.italic == textTypeface.italic;
    }

    public final int hashCode() {
        int hashCode = this.family.hashCode() * 31;
        Integer number = this.fontObjectNumber;
        // The family and number are scaled by 31, bold is folded in through
        // HashMix.combineBoolean, and italic's hash is added last.
        return Boolean.hashCode(this.italic) + HashMix.combineBoolean((hashCode + (number == null ? 0 : number.hashCode())) * 31, 31, this.bold);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TextTypeface(family=");
        sb.append(this.family);
        sb.append(", fontObjectNumber=");
        sb.append(this.fontObjectNumber);
        sb.append(", bold=");
        return StringHelper.appendBooleanPair(sb, this.bold, ", italic=", this.italic, ")");
    }
}
