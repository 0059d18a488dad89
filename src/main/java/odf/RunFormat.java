/*
 * Describes the character formatting of a text run: four nullable on/off flags, a colour as hex
 * text and a font size in points. The plain constructor stores its arguments as given; the masked
 * one nulls the arguments whose bits are set and then delegates to it. Equality and hashing both
 * cover all six fields null-safely, so equal formats always hash alike.
 */
package odf;

import format.Strings;
import kotlin.jvm.internal.Intrinsics;

public final class RunFormat {
    public final Boolean bold;
    public final Boolean italic;
    public final Boolean underline;
    public final Boolean strike;
    /**
     * Compared as exact text, so FF0000 and ff0000 count as different colours.
     */
    public final String colorHex;
    public final Double fontSizePoints;

    public RunFormat(Boolean bool, Boolean bool2, Boolean bool3, Boolean bool4, String hex, Double num) {
        this.bold = bool;
        this.italic = bool2;
        this.underline = bool3;
        this.strike = bool4;
        this.colorHex = hex;
        this.fontSizePoints = num;
    }

    /**
     * Returns false at the first differing field; the Boolean and Double fields compare with
     * equals, so two NaN font sizes count as equal while 0.0 and -0.0 do not.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RunFormat)) {
            return false;
        }
        RunFormat odfRunFormat = (RunFormat) obj;
        if (!Intrinsics.areEqual(this.bold, odfRunFormat.bold)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.italic, odfRunFormat.italic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.underline, odfRunFormat.underline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.strike, odfRunFormat.strike)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.colorHex, odfRunFormat.colorHex)) {
            return false;
        }
        if (Intrinsics.areEqual(this.fontSizePoints, odfRunFormat.fontSizePoints)) {
            return true;
        }
        return false;
    }

    /**
     * Folds the six fields with multiplier 31, a null field contributing 0, consistent with
     * equals.
     */
    public final int hashCode() {
        Boolean bold = this.bold;
        int result = (bold == null ? 0 : bold.hashCode()) * 31;
        Boolean italic = this.italic;
        int result2 = (result + (italic == null ? 0 : italic.hashCode())) * 31;
        Boolean underline = this.underline;
        int result3 = (result2 + (underline == null ? 0 : underline.hashCode())) * 31;
        Boolean strike = this.strike;
        int result4 = (result3 + (strike == null ? 0 : strike.hashCode())) * 31;
        String colorHex = this.colorHex;
        int result5 = (result4 + (colorHex == null ? 0 : colorHex.hashCode())) * 31;
        Double fontSizePoints = this.fontSizePoints;
        return result5 + (fontSizePoints != null ? fontSizePoints.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OdfRunFormat(bold=");
        sb.append(this.bold);
        sb.append(", italic=");
        sb.append(this.italic);
        sb.append(", underline=");
        Strings.appendBooleanPair(sb, this.underline, ", strike=", this.strike, ", colorHex=");
        sb.append(this.colorHex);
        sb.append(", fontSizePoints=");
        sb.append(this.fontSizePoints);
        sb.append(")");
        return sb.toString();
    }

    // Each set bit in mask replaces the matching argument with null
    public RunFormat(Boolean bool, Boolean bool2, Boolean bool3, Boolean bool4, String hex, Double num, int mask) {
        // Bit 1 nulls bold, 2 italic, 4 underline, 8 strike, 16 colorHex and 32 fontSizePoints;
        // e.g. mask 48 keeps the four flags and drops both colour and size.
        this((mask & 1) != 0 ? null : bool, (mask & 2) != 0 ? null : bool2, (mask & 4) != 0 ? null : bool3, (mask & 8) != 0 ? null : bool4, (mask & 16) != 0 ? null : hex, (mask & 32) != 0 ? null : num);
    }
}
