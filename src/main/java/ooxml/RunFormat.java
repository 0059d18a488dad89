/*
 * Immutable set of formatting properties for a text run. Each field is nullable, and null means
 * the property is not set. isEmpty reports whether none of the eleven properties is set. Equality
 * and hashCode cover all eleven fields. copy$default builds a modified copy and uses a bit mask to
 * decide, field by field, whether each value comes from its argument or from the source format.
 */
package ooxml;

import geom.Intrinsics;

public final class RunFormat {
    public final Boolean bold;
    public final Boolean italic;
    public final Boolean underline;
    public final Boolean strike;
    public final String fontFamily;
    public final Double fontSizePoints;
    public final String colorHex;
    public final String highlightHex;
    public final VertAlign vertAlign;
    public final Boolean allCaps;
    public final Boolean smallCaps;

    /**
     * Bit n of i (values 1, 2, 4 up to 256) replaces the matching argument with null, and allCaps
     * and smallCaps are always null here. For example, i = 5 sets 1 and 4, so bold and underline
     * become null while the other arguments are kept.
     */
    public RunFormat(Boolean bold, Boolean italic, Boolean underline, Boolean strike, String fontFamily, Double fontSizePoints, String colorHex, String highlightHex, VertAlign vertAlign, int i) {
        this((i & 1) != 0 ? null : bold, (i & 2) != 0 ? null : italic, (i & 4) != 0 ? null : underline, (i & 8) != 0 ? null : strike, (i & 16) != 0 ? null : fontFamily, (i & 32) != 0 ? null : fontSizePoints, (i & 64) != 0 ? null : colorHex, (i & 128) != 0 ? null : highlightHex, (i & 256) != 0 ? null : vertAlign, null, null);
    }

    public RunFormat(Boolean bold, Boolean italic, Boolean underline, Boolean strike, String fontFamily, Double fontSizePoints, String colorHex, String highlightHex, VertAlign vertAlign, Boolean allCaps, Boolean smallCaps) {
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
        this.strike = strike;
        this.fontFamily = fontFamily;
        this.fontSizePoints = fontSizePoints;
        this.colorHex = colorHex;
        this.highlightHex = highlightHex;
        this.vertAlign = vertAlign;
        this.allCaps = allCaps;
        this.smallCaps = smallCaps;
    }

    /**
     * Returns true only when all eleven properties are null. A property explicitly set to false
     * still counts as set, so a format with bold=false is not empty.
     */
    public final boolean isEmpty() {
        return this.bold == null && this.italic == null && this.underline == null && this.strike == null && this.fontFamily == null && this.fontSizePoints == null && this.colorHex == null && this.highlightHex == null && this.vertAlign == null && this.allCaps == null && this.smallCaps == null;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RunFormat)) {
            return false;
        }
        RunFormat runFormat = (RunFormat) other;
        // vertAlign is compared by identity, which is enough for enum constants. Every other field
        // is compared through Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.bold, runFormat.bold) || !Intrinsics.areEqual(this.italic, runFormat.italic) || !Intrinsics.areEqual(this.underline, runFormat.underline) || !Intrinsics.areEqual(this.strike, runFormat.strike) || !Intrinsics.areEqual(this.fontFamily, runFormat.fontFamily) || !Intrinsics.areEqual(this.fontSizePoints, runFormat.fontSizePoints) || !Intrinsics.areEqual(this.colorHex, runFormat.colorHex) || !Intrinsics.areEqual(this.highlightHex, runFormat.highlightHex) || this.vertAlign != runFormat.vertAlign || !Intrinsics.areEqual(this.allCaps, runFormat.allCaps) || !Intrinsics.areEqual(this.smallCaps, runFormat.smallCaps)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode;
        Boolean bool = this.bold;
        // Folds the fields in declaration order with a multiplier of 31 and hashes null as 0.
        // Formats that are equal under equals therefore always produce the same hash.
        int hashCode2 = (bool == null ? 0 : bool.hashCode()) * 31;
        Boolean bool2 = this.italic;
        int hashCode3 = (hashCode2 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Boolean bool3 = this.underline;
        int hashCode4 = (hashCode3 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        Boolean bool4 = this.strike;
        int hashCode5 = (hashCode4 + (bool4 == null ? 0 : bool4.hashCode())) * 31;
        String str = this.fontFamily;
        int hashCode6 = (hashCode5 + (str == null ? 0 : str.hashCode())) * 31;
        Double d = this.fontSizePoints;
        int hashCode7 = (hashCode6 + (d == null ? 0 : d.hashCode())) * 31;
        String str2 = this.colorHex;
        int hashCode8 = (hashCode7 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.highlightHex;
        int hashCode9 = (hashCode8 + (str3 == null ? 0 : str3.hashCode())) * 31;
        VertAlign va = this.vertAlign;
        int hashCode10 = (hashCode9 + (va == null ? 0 : va.hashCode())) * 31;
        Boolean bool5 = this.allCaps;
        int hashCode11 = (hashCode10 + (bool5 == null ? 0 : bool5.hashCode())) * 31;
        Boolean bool6 = this.smallCaps;
        // The last field, smallCaps, is added without a further multiplication by 31.
        if (bool6 == null) {
            hashCode = 0;
        } else {
            hashCode = bool6.hashCode();
        }
        return hashCode11 + hashCode;
    }

    public final String toString() {
        // The fields appear in declaration order with the same labels as the constructor
        // parameters. Null values are printed as null.
        StringBuilder sb = new StringBuilder("RunFormat(bold=").append(this.bold).append(", italic=").append(this.italic).append(", underline=").append(this.underline).append(", strike=").append(this.strike).append(", fontFamily=").append(this.fontFamily).append(", fontSizePoints=").append(this.fontSizePoints).append(", colorHex=").append(this.colorHex).append(", highlightHex=").append(this.highlightHex).append(", vertAlign=").append(this.vertAlign).append(", allCaps=").append(this.allCaps).append(", smallCaps=");
        sb.append(this.smallCaps);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Bit k of i (values 1 through 1024, one per field in declaration order) takes that field from
     * runFormat and ignores the argument. With i = 2047 every bit is set and the result equals
     * runFormat. With i = 2046 the result copies every field except bold, which comes from bool.
     */
    public static RunFormat copy$default(RunFormat runFormat, Boolean bool, Boolean bool2, Boolean bool3, Boolean bool4, String str, Double d, String str2, String str3, VertAlign vertAlign, Boolean bool5, Boolean bool6, int i) {
        if ((i & 1) != 0) {
            bool = runFormat.bold;
        }
        if ((i & 2) != 0) {
            bool2 = runFormat.italic;
        }
        if ((i & 4) != 0) {
            bool3 = runFormat.underline;
        }
        if ((i & 8) != 0) {
            bool4 = runFormat.strike;
        }
        if ((i & 16) != 0) {
            str = runFormat.fontFamily;
        }
        if ((i & 32) != 0) {
            d = runFormat.fontSizePoints;
        }
        if ((i & 64) != 0) {
            str2 = runFormat.colorHex;
        }
        if ((i & 128) != 0) {
            str3 = runFormat.highlightHex;
        }
        if ((i & 256) != 0) {
            vertAlign = runFormat.vertAlign;
        }
        if ((i & 512) != 0) {
            bool5 = runFormat.allCaps;
        }
        if ((i & 1024) != 0) {
            bool6 = runFormat.smallCaps;
        }
        return new RunFormat(bool, bool2, bool3, bool4, str, d, str2, str3, vertAlign, bool5, bool6);
    }
}
