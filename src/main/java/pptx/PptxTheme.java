/*
 * Immutable theme value holding a color map and six typeface names, with major and minor each
 * having base, East Asian and complex-script variants, plus field-wise equality, hashing and
 * string form.
 */
package pptx;

import builders.StringBuilderHelpers;
import helpers.DataClassHelpers;
import java.util.Map;
import le.k_2;

public final /* data */ class PptxTheme {
    public final String majorComplexScriptTypeface;
    public final String majorEastAsianTypeface;
    public final String majorTypeface;
    public final String minorComplexScriptTypeface;
    public final String minorEastAsianTypeface;
    public final String minorTypeface;
    /**
     * Stored as given under the raw Map type; hashCode calls colors.hashCode() directly, so it
     * needs a non-null map.
     */
    public final Map colors;

    /**
     * Constructor order differs from field declaration order: the map comes first, then the three
     * major typefaces, then the three minor ones.
     */
    public PptxTheme(Map map, String str, String str2, String str3, String str4, String str5, String str6) {
        this.colors = map;
        this.majorTypeface = str;
        this.majorEastAsianTypeface = str2;
        this.majorComplexScriptTypeface = str3;
        this.minorTypeface = str4;
        this.minorEastAsianTypeface = str5;
        this.minorComplexScriptTypeface = str6;
    }
    /**
     * Compares colors first, then the major and minor typefaces in constructor order, returning
     * false at the first k_2.c mismatch.
     */
    @Override
    public final boolean equals(Object param) {
        if (this == param) {
            return true;
        }
        if (!(param instanceof PptxTheme)) {
            return false;
        }
        PptxTheme other = (PptxTheme) param;
        if (!k_2.c(colors, other.colors)) {
            return false;
        }
        if (!k_2.c(majorTypeface, other.majorTypeface)) {
            return false;
        }
        if (!k_2.c(majorEastAsianTypeface, other.majorEastAsianTypeface)) {
            return false;
        }
        if (!k_2.c(majorComplexScriptTypeface, other.majorComplexScriptTypeface)) {
            return false;
        }
        if (!k_2.c(minorTypeface, other.minorTypeface)) {
            return false;
        }
        if (!k_2.c(minorEastAsianTypeface, other.minorEastAsianTypeface)) {
            return false;
        }
        return k_2.c(minorComplexScriptTypeface, other.minorComplexScriptTypeface);
    }
    /**
     * Seeds the hash with colors' hash times 31 and folds five typefaces through
     * DataClassHelpers.hashStep in order; minorComplexScriptTypeface's hash is added last by a
     * direct call, so that field must also be non-null.
     */
    @Override
    public final int hashCode() {
        int result = DataClassHelpers.hashStep(DataClassHelpers.hashStep(DataClassHelpers.hashStep(DataClassHelpers.hashStep(
                DataClassHelpers.hashStep(colors.hashCode() * 31, 31, majorTypeface), 31, majorEastAsianTypeface), 31,
                majorComplexScriptTypeface), 31, minorTypeface), 31, minorEastAsianTypeface);
        return minorComplexScriptTypeface.hashCode() + result;
    }
    /**
     * Labels are written in constructor order, from colors through minorComplexScriptTypeface, and
     * the string closes with a parenthesis.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PptxTheme(colors=");
        sb.append(colors);
        sb.append(", majorTypeface=");
        sb.append(majorTypeface);
        sb.append(", majorEastAsianTypeface=");
        DataClassHelpers.appendPair(sb, majorEastAsianTypeface, ", majorComplexScriptTypeface=", majorComplexScriptTypeface, ", minorTypeface=");
        DataClassHelpers.appendPair(sb, minorTypeface, ", minorEastAsianTypeface=", minorEastAsianTypeface, ", minorComplexScriptTypeface=");
        return StringBuilderHelpers.appendAndBuild(sb, minorComplexScriptTypeface, ")");
    }
}
