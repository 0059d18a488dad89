/*
 * Immutable font choice of a family, an optional font object number and bold and italic flags,
 * with a copy helper that replaces only the style flags.
 */
package app.document2;

import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class TextTypeface {
    public final String family;
    public final Integer fontObjectNumber;
    public final boolean bold;
    public final boolean italic;

    /**
     * fontObjectNumber may be null; only family goes through the argument check.
     */
    public TextTypeface(String family, Integer fontObjectNumber, boolean bold, boolean italic) {
        le.k_2.g(family, "family");
        this.family = family;
        this.fontObjectNumber = fontObjectNumber;
        this.bold = bold;
        this.italic = italic;
    }

    /**
     * Set bits in mask mark flags to keep: 4 keeps the source's bold and 8 keeps its italic, while
     * a clear bit takes the argument; family and fontObjectNumber always come from the source.
     * E.g. mask 4 with italic true keeps bold and turns italic on, and mask 12 returns an equal
     * copy.
     */
    public static TextTypeface copy(TextTypeface textTypeface, boolean bold, boolean italic, int mask) {
        String family = textTypeface.family;
        Integer fontObjectNumber = textTypeface.fontObjectNumber;
        boolean bold1 = (mask & 4) != 0 ? textTypeface.bold : bold;
        boolean italic1 = (mask & 8) != 0 ? textTypeface.italic : italic;
        
        le.k_2.g(family, "family");
        return new TextTypeface(family, fontObjectNumber, bold1, italic1);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof TextTypeface)) return false;
        TextTypeface that = (TextTypeface) object;
        if (!le.k_2.c(this.family, that.family)) return false;
        if (!le.k_2.c(this.fontObjectNumber, that.fontObjectNumber)) return false;
        if (this.bold != that.bold) return false;
        if (this.italic != that.italic) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.family.hashCode();
        // A null fontObjectNumber contributes 0 to the hash.
        result = result * 31 + (this.fontObjectNumber == null ? 0 : this.fontObjectNumber.hashCode());
        result = HashCombiner.mixBoolean(result * 31, 31, this.bold);
        result = result + Boolean.hashCode(this.italic);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextTypeface(family=");
        sb.append(this.family);
        sb.append(", fontObjectNumber=");
        sb.append(this.fontObjectNumber);
        sb.append(", bold=");
        return BuilderAppender.finishBuilder(sb, this.bold, ", italic=", this.italic, ")");
    }
}
