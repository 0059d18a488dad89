/*
 * Immutable value holding seven optional styling attributes: bold, italic, underline, strike, text
 * and background colors as hex strings, and a font size in points. Any field may be null, and
 * equals, hashCode and toString all handle null fields. The static copy builds a new instance that
 * takes each field either from an existing format or from its own arguments, chosen per field by a
 * bit mask.
 */
package odf;

import docx.model.ShapeHelpers;
import le.k_2;
import text2.HashUtils;

public final class CellFormat {
    /**
     * Fields are boxed so each may be null; hashCode counts a null field as 0.
     */
    public final Boolean bold;
    public final Boolean italic;
    public final Boolean underline;
    public final Boolean strike;
    public final String colorHex;
    public final String backgroundHex;
    public final Double fontSizePoints;

    public CellFormat(Boolean bold, Boolean italic, Boolean underline, Boolean strike, String colorHex, String backgroundHex, Double fontSizePoints) {
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
        this.strike = strike;
        this.colorHex = colorHex;
        this.backgroundHex = backgroundHex;
        this.fontSizePoints = fontSizePoints;
    }

    /** Copies format; every field whose bit is set in mask keeps the value of format. */
    public static CellFormat copy(CellFormat format, Boolean bold, Boolean italic, Boolean underline, Boolean strike, String colorHex, String backgroundHex, Double fontSizePoints, int mask) {
        // Bit values run 1, 2, 4, 8, 0x10, 0x20, 0x40 in field order; for example mask 0x11 keeps
        // format.bold and format.colorHex and takes the other five from the arguments. format is
        // read only for set bits, so with mask 0 it is never dereferenced, and bits above 0x40
        // have no effect.
        Boolean newBold = (mask & 1) != 0 ? format.bold : bold;
        Boolean newItalic = (mask & 2) != 0 ? format.italic : italic;
        Boolean newUnderline = (mask & 4) != 0 ? format.underline : underline;
        Boolean newStrike = (mask & 8) != 0 ? format.strike : strike;
        String newColorHex = (mask & 0x10) != 0 ? format.colorHex : colorHex;
        String newBackgroundHex = (mask & 0x20) != 0 ? format.backgroundHex : backgroundHex;
        Double newFontSizePoints = (mask & 0x40) != 0 ? format.fontSizePoints : fontSizePoints;
        return new CellFormat(newBold, newItalic, newUnderline, newStrike, newColorHex, newBackgroundHex, newFontSizePoints);
    }

    public final Boolean getStrike() {
        return this.strike;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CellFormat)) {
            return false;
        }
        CellFormat cellFormat = (CellFormat) obj;
        // All seven fields must match, the same set that hashCode mixes.
        if (!k_2.c(this.bold, cellFormat.bold) || !k_2.c(this.italic, cellFormat.italic) || !k_2.c(this.underline, cellFormat.underline) || !k_2.c(this.strike, cellFormat.strike) || !k_2.c(this.colorHex, cellFormat.colorHex) || !k_2.c(this.backgroundHex, cellFormat.backgroundHex) || !k_2.c(this.fontSizePoints, cellFormat.fontSizePoints)) {
            return false;
        }
        return true;
    }

    /**
     * Standard 31-multiplier chain over the fields in declaration order, a null field counting as
     * 0; a format with every field null hashes to 0.
     */
    public final int hashCode() {
        Boolean bold = this.bold;
        int i = 0;
        int boldHash = (bold == null ? 0 : bold.hashCode()) * 31;
        Boolean italic = this.italic;
        int italicHash = (boldHash + (italic == null ? 0 : italic.hashCode())) * 31;
        Boolean underline = this.underline;
        int underlineHash = (italicHash + (underline == null ? 0 : underline.hashCode())) * 31;
        Boolean strike = this.strike;
        int strikeHash = (underlineHash + (strike == null ? 0 : strike.hashCode())) * 31;
        String colorHex = this.colorHex;
        int colorHash = (strikeHash + (colorHex == null ? 0 : colorHex.hashCode())) * 31;
        String backgroundHex = this.backgroundHex;
        int backgroundHash = (colorHash + (backgroundHex == null ? 0 : backgroundHex.hashCode())) * 31;
        Double fontSizePoints = this.fontSizePoints;
        if (fontSizePoints != null) {
            i = fontSizePoints.hashCode();
        }
        return backgroundHash + i;
    }

    public final String toString() {
        // The printed label reads OdsCellFormat rather than the class name; the two helper calls
        // are handed the remaining labels and values in field order.
        StringBuilder sb = new StringBuilder("OdsCellFormat(bold=");
        sb.append(this.bold);
        sb.append(", italic=");
        sb.append(this.italic);
        sb.append(", underline=");
        ShapeHelpers.appendBooleans(sb, this.underline, ", strike=", this.strike, ", colorHex=");
        HashUtils.appendStringPair(sb, this.colorHex, ", backgroundHex=", this.backgroundHex, ", fontSizePoints=");
        sb.append(this.fontSizePoints);
        sb.append(")");
        return sb.toString();
    }
}
