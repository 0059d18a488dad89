/*
 * Immutable value for one numbering level: its level number, an optional start value, format and
 * text strings, an optional restart level, a legal-numbering flag, a suffix, and left and hanging
 * indents in twips. The full constructor sets every field. The short constructor fills in
 * defaults, and withStart copies an existing level with a new start. Equality and hashing cover
 * all nine fields.
 */
package docx.model;

public final class DocxNumberingLevel {
    public final int level;
    public final Integer start;
    public final String format;
    public final String text;
    public final Integer restartLevel;
    public final boolean legalNumbering;
    public final String suffix;
    public final Integer leftIndentTwips;
    public final Integer hangingIndentTwips;

    public DocxNumberingLevel(int level, Integer start, String format, String text, Integer restartLevel, boolean legalNumbering, String suffix, Integer leftIndentTwips, Integer hangingIndentTwips) {
        this.level = level;
        this.start = start;
        this.format = format;
        this.text = text;
        this.restartLevel = restartLevel;
        this.legalNumbering = legalNumbering;
        this.suffix = suffix;
        this.leftIndentTwips = leftIndentTwips;
        this.hangingIndentTwips = hangingIndentTwips;
    }

    // Bit 0x40 of defaults replaces the given suffix with null.
    public DocxNumberingLevel(int level, Integer start, String format, String text, String suffix, int defaults) {
        // Only bit 0x40 of defaults is read, so defaults 64 gives a null suffix while 0 or 1 keeps
        // the given one. Restart level and both indents stay null, and legal numbering is false.
        this(level, start, format, text, null, false, (defaults & 64) != 0 ? null : suffix, null, null);
    }

    /**
     * Returns a new instance and leaves source unchanged. Every field except start is taken from
     * source, so source must be non-null. The new start may be null.
     */
    public static DocxNumberingLevel withStart(DocxNumberingLevel source, Integer start) {
        return new DocxNumberingLevel(source.level, start, source.format, source.text, source.restartLevel, source.legalNumbering, source.suffix, source.leftIndentTwips, source.hangingIndentTwips);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocxNumberingLevel)) {
            return false;
        }
        DocxNumberingLevel docxNumberingLevel = (DocxNumberingLevel) other;
        if (this.level != docxNumberingLevel.level) {
            return false;
        }
        if (!le.k_2.c(this.start, docxNumberingLevel.start)) {
            return false;
        }
        if (!le.k_2.c(this.format, docxNumberingLevel.format)) {
            return false;
        }
        if (!le.k_2.c(this.text, docxNumberingLevel.text)) {
            return false;
        }
        if (!le.k_2.c(this.restartLevel, docxNumberingLevel.restartLevel)) {
            return false;
        }
        if (this.legalNumbering != docxNumberingLevel.legalNumbering) {
            return false;
        }
        if (!le.k_2.c(this.suffix, docxNumberingLevel.suffix)) {
            return false;
        }
        if (!le.k_2.c(this.leftIndentTwips, docxNumberingLevel.leftIndentTwips)) {
            return false;
        }
        return le.k_2.c(this.hangingIndentTwips, docxNumberingLevel.hangingIndentTwips);
    }

    @Override
    public final int hashCode() {
        // level and legalNumbering are primitives and are hashed directly. Each of the seven
        // nullable fields adds 0 when null, so any mix of nulls hashes without error, in line with
        // equals.
        int result = Integer.hashCode(this.level) * 31;
        result = (result + (this.start == null ? 0 : this.start.hashCode())) * 31;
        result = (result + (this.format == null ? 0 : this.format.hashCode())) * 31;
        result = (result + (this.text == null ? 0 : this.text.hashCode())) * 31;
        result = (result + (this.restartLevel == null ? 0 : this.restartLevel.hashCode())) * 31;
        result = (result + Boolean.hashCode(this.legalNumbering)) * 31;
        result = (result + (this.suffix == null ? 0 : this.suffix.hashCode())) * 31;
        result = (result + (this.leftIndentTwips == null ? 0 : this.leftIndentTwips.hashCode())) * 31;
        return result + (this.hangingIndentTwips != null ? this.hangingIndentTwips.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DocxNumberingLevel(level=").append(this.level).append(", start=").append(this.start).append(", format=").append(this.format).append(", text=").append(this.text).append(", restartLevel=").append(this.restartLevel).append(", legalNumbering=").append(this.legalNumbering).append(", suffix=");
        sb.append(this.suffix).append(", leftIndentTwips=").append(this.leftIndentTwips).append(", hangingIndentTwips=").append(this.hangingIndentTwips).append(')');
        return sb.toString();
    }
}
