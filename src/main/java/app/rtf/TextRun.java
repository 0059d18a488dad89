/*
 * Immutable value object for a span of text with a font name, point size, bold, italic and
 * underline flags, an integer baseline and a color string. Equality compares every field, and the
 * text form prints them under the label "Run".
 */
package app.rtf;

import java.util.Objects;

public final class TextRun {
    public final String text;
    public final String font;
    public final int sizePoints;
    public final boolean bold;
    public final boolean italic;
    public final boolean underline;
    public final int baseline;
    public final String color;

    public TextRun(String text, String font, int sizePoints, boolean bold, boolean italic, boolean underline, int baseline, String color) {
        this.text = text;
        this.font = font;
        this.sizePoints = sizePoints;
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
        this.baseline = baseline;
        this.color = color;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextRun)) {
            return false;
        }
        TextRun other = (TextRun) o;
        if (!Objects.equals(text, other.text)) {
            return false;
        }
        if (!Objects.equals(font, other.font)) {
            return false;
        }
        if (sizePoints != other.sizePoints) {
            return false;
        }
        if (bold != other.bold) {
            return false;
        }
        if (italic != other.italic) {
            return false;
        }
        if (underline != other.underline) {
            return false;
        }
        if (baseline != other.baseline) {
            return false;
        }
        if (!Objects.equals(color, other.color)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // text must be non-null here, while font and color may be null.
        int result = text.hashCode() * 31;
        result = (result + (font == null ? 0 : font.hashCode())) * 31;
        result = (result + Integer.hashCode(sizePoints)) * 31;
        result = (result + Boolean.hashCode(bold)) * 31;
        result = (result + Boolean.hashCode(italic)) * 31;
        result = (result + Boolean.hashCode(underline)) * 31;
        result = (result + Integer.hashCode(baseline)) * 31;
        // The last field is added without a further multiply by 31, matching the other hashCode
        // methods in this package.
        return result + (color != null ? color.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Run(text=" + text + ", font=" + font + ", sizePoints=" + sizePoints
                + ", bold=" + bold + ", italic=" + italic + ", underline=" + underline
                + ", baseline=" + baseline + ", color=" + color + ")";
    }
}
