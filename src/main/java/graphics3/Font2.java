/*
 * An immutable font description that holds size, weight, style, charset, family and decoration
 * settings exactly as passed to the constructor, with no validation. Equality, hashing and the
 * text form all walk the eleven fields in declaration order. Two fonts built from identical
 * arguments therefore compare equal and hash alike, which lets them serve as map keys or be
 * deduplicated.
 */
package graphics3;

public final class Font2 implements GraphicObject {
    public final float height;
    public final boolean bold;
    public final boolean italic;
    public final boolean cellHeight;
    public final int charset;
    public final boolean serif;
    public final boolean monospace;
    public final String family;
    public final boolean underline;
    public final boolean strikeout;
    public final int escapement;

    public Font2(float height, boolean bold, boolean italic, boolean cellHeight, int charset,
                               boolean serif, boolean monospace, String family,
                               boolean underline, boolean strikeout, int escapement) {
        this.height = height;
        this.bold = bold;
        this.italic = italic;
        this.cellHeight = cellHeight;
        this.charset = charset;
        this.serif = serif;
        this.monospace = monospace;
        this.family = family;
        this.underline = underline;
        this.strikeout = strikeout;
        this.escapement = escapement;
    }

    public float getHeight() { return this.height; }
    public boolean isBold() { return this.bold; }
    public boolean isItalic() { return this.italic; }
    public boolean getCellHeight() { return this.cellHeight; }
    public boolean isSerif() { return this.serif; }
    public boolean isMonospace() { return this.monospace; }
    public String getFamily() { return this.family; }
    public boolean isUnderline() { return this.underline; }
    public boolean isStrikeout() { return this.strikeout; }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Font2)) return false;
        Font2 that = (Font2)other;
        // Float.compare rather than == treats NaN heights as equal to each other and tells 0.0f
        // apart from -0.0f, which keeps equals consistent with Float.hashCode in hashCode.
        if (Float.compare(this.height, that.height) != 0) return false;
        if (this.bold != that.bold) return false;
        if (this.italic != that.italic) return false;
        if (this.cellHeight != that.cellHeight) return false;
        if (this.charset != that.charset) return false;
        if (this.serif != that.serif) return false;
        if (this.monospace != that.monospace) return false;
        if (!le.k_2.c(this.family, that.family)) return false;
        if (this.underline != that.underline) return false;
        if (this.strikeout != that.strikeout) return false;
        return this.escapement == that.escapement;
    }

    /**
     * Accumulates the 31-multiplier hash over every field in the same order equals checks them.
     * For example, fonts that differ only in bold get a different Boolean.hashCode term (1231 vs
     * 1237), which then passes through nine more multiplications.
     */
    public int hashCode() {
        int result = Float.hashCode(this.height);
        result = result * 31 + Boolean.hashCode(this.bold);
        result = result * 31 + Boolean.hashCode(this.italic);
        result = result * 31 + Boolean.hashCode(this.cellHeight);
        result = result * 31 + this.charset;
        result = result * 31 + Boolean.hashCode(this.serif);
        result = result * 31 + Boolean.hashCode(this.monospace);
        // A null family hashes as 0, so fonts without a family name can still be hashed.
        result = result * 31 + (this.family == null ? 0 : this.family.hashCode());
        result = result * 31 + Boolean.hashCode(this.underline);
        result = result * 31 + Boolean.hashCode(this.strikeout);
        return result * 31 + Integer.hashCode(this.escapement);
    }

    public String toString() {
        // Builds the text with one StringBuilder, field by field in declaration order; a null
        // family is appended as the word null.
        StringBuilder sb = new StringBuilder();
        sb.append("Font(height=");
        sb.append(this.height);
        sb.append(", bold=");
        sb.append(this.bold);
        sb.append(", italic=");
        sb.append(this.italic);
        sb.append(", cellHeight=");
        sb.append(this.cellHeight);
        sb.append(", charset=");
        sb.append(this.charset);
        sb.append(", serif=");
        sb.append(this.serif);
        sb.append(", monospace=");
        sb.append(this.monospace);
        sb.append(", family=");
        sb.append(this.family);
        sb.append(", underline=");
        sb.append(this.underline);
        sb.append(", strikeout=");
        sb.append(this.strikeout);
        sb.append(", escapement=");
        sb.append(this.escapement);
        sb.append(")");
        return sb.toString();
    }
}
