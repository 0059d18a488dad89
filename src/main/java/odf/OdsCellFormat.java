/*
 * Carries a cell style in which every property is a nullable wrapper or string, so each may be
 * null. copy$default builds a modified copy by taking each property either from an existing format
 * or from a new argument according to a bit mask. Equality, hashing and toString cover all seven
 * properties.
 */
package odf;

import app.util.Checks;

public final class OdsCellFormat {

    public final Boolean bold;

    public final Boolean italic;

    public final Boolean underline;

    public final Boolean strike;

    public final String colorHex;

    public final String backgroundHex;

    public final Double fontSizePoints;

    /**
     * No argument is checked, so any mix of null properties is accepted, including a format whose
     * properties are all null.
     */
    public OdsCellFormat(Boolean bold, Boolean italic, Boolean underline, Boolean strike, String colorHex, String backgroundHex, Double fontSizePoints) {
        super();
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
        this.strike = strike;
        this.colorHex = colorHex;
        this.backgroundHex = backgroundHex;
        this.fontSizePoints = fontSizePoints;
    }

    // Each bit set in mask keeps the corresponding value of format instead of the argument.
    public static OdsCellFormat copy$default(OdsCellFormat format, Boolean bold, Boolean italic, Boolean underline, Boolean strike, String colorHex, String backgroundHex, Double fontSizePoints, int mask) {
        Boolean newBold = (mask & 1) != 0 ? format.bold : bold;
        Boolean newItalic = (mask & 2) != 0 ? format.italic : italic;
        Boolean newUnderline = (mask & 4) != 0 ? format.underline : underline;
        Boolean newStrike = (mask & 8) != 0 ? format.strike : strike;
        String newColorHex = (mask & 16) != 0 ? format.colorHex : colorHex;
        String newBackgroundHex = (mask & 32) != 0 ? format.backgroundHex : backgroundHex;
        Double newFontSizePoints = (mask & 64) != 0 ? format.fontSizePoints : fontSizePoints;

        // Returns a new instance and leaves format unchanged.
        return new OdsCellFormat(newBold, newItalic, newUnderline, newStrike, newColorHex, newBackgroundHex, newFontSizePoints);
    }

    public final Boolean getStrike() {
        return this.strike;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OdsCellFormat) {
                if (!Checks.areEqual(this.bold, ((OdsCellFormat) obj).bold)) return false;

                if (!Checks.areEqual(this.italic, ((OdsCellFormat) obj).italic)) return false;

                if (!Checks.areEqual(this.underline, ((OdsCellFormat) obj).underline)) return false;

                if (!Checks.areEqual(this.strike, ((OdsCellFormat) obj).strike)) return false;

                if (!Checks.areEqual(this.colorHex, ((OdsCellFormat) obj).colorHex)) return false;

                if (!Checks.areEqual(this.backgroundHex, ((OdsCellFormat) obj).backgroundHex)) return false;

                if (!Checks.areEqual(this.fontSizePoints, ((OdsCellFormat) obj).fontSizePoints)) return false;
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds properties left to right as result * 31 + next, with null counting as 0; for
        // example a format with only bold = true hashes to 1231 * 31^6, wrapping on int overflow.
        int result = this.bold == null ? 0 : this.bold.hashCode();
        result = result * 31 + (this.italic != null ? this.italic.hashCode() : 0);
        result = result * 31 + (this.underline != null ? this.underline.hashCode() : 0);
        result = result * 31 + (this.strike != null ? this.strike.hashCode() : 0);
        result = result * 31 + (this.colorHex != null ? this.colorHex.hashCode() : 0);
        result = result * 31 + (this.backgroundHex != null ? this.backgroundHex.hashCode() : 0);
        result = result * 31 + (this.fontSizePoints != null ? this.fontSizePoints.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder("OdsCellFormat(bold=");
        buf.append(bold);
        buf.append(", italic=");
        buf.append(italic);
        buf.append(", underline=");
        buf.append(underline);
        buf.append(", strike=");
        buf.append(strike);
        buf.append(", colorHex=");
        buf.append(colorHex);
        buf.append(", backgroundHex=");
        buf.append(backgroundHex);
        buf.append(", fontSizePoints=");
        buf.append(fontSizePoints);
        buf.append(")");
        return buf.toString();
    }
}
