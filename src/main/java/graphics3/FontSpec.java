/*
 * Immutable description of a text font: height, style flags, a code page, a family name,
 * decorations and an escapement angle in tenths of a degree, usable as a GraphicObject. equals
 * compares all eleven fields, hashCode folds the same eleven fields with multiplier 31 in
 * declaration order, and toString prints them through a chain of append helpers, so a new field
 * must be added to all three.
 */
package graphics3;

import billing2.Helpers;
import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import le.k_2;
import text2.HashUtils;

public final class FontSpec implements GraphicObject {

    public final float height;
    public final boolean bold;
    public final boolean italic;
    public final boolean cellHeight;
    public final int codePage;
    public final boolean serif;
    public final boolean monospace;
    public final String family;
    public final boolean underline;
    public final boolean strikeout;
    public final int escapementTenthsOfDegree;

    public FontSpec(float height, boolean bold, boolean italic, boolean cellHeight, int codePage, boolean serif, boolean monospace, String family, boolean underline, boolean strikeout, int escapementTenthsOfDegree) {
        this.height = height;
        this.bold = bold;
        this.italic = italic;
        this.cellHeight = cellHeight;
        this.codePage = codePage;
        this.serif = serif;
        this.monospace = monospace;
        this.family = family;
        this.underline = underline;
        this.strikeout = strikeout;
        this.escapementTenthsOfDegree = escapementTenthsOfDegree;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FontSpec)) return false;

        FontSpec otherFonte = (FontSpec) other;
        // Float.compare rather than == makes NaN heights equal to each other and keeps 0.0 and
        // -0.0 apart, which matches Float.hashCode in hashCode so that equal fonts share a hash.
        if (Float.compare(height, otherFonte.height) != 0) return false;
        if (bold != otherFonte.bold) return false;
        if (italic != otherFonte.italic) return false;
        if (cellHeight != otherFonte.cellHeight) return false;
        if (codePage != otherFonte.codePage) return false;
        if (serif != otherFonte.serif) return false;
        if (monospace != otherFonte.monospace) return false;
        if (!k_2.c(family, otherFonte.family)) return false;
        if (underline != otherFonte.underline) return false;
        if (strikeout != otherFonte.strikeout) return false;
        return escapementTenthsOfDegree == otherFonte.escapementTenthsOfDegree;
    }

    @Override
    public int hashCode() {
        // The innermost call starts from the height hash times 31, and each wrapping call receives
        // the running value, 31 and the next flag, so the nesting must follow the field order.
        int result = HashCombiner.addBooleanHash(HashCombiner.addBooleanHash(HashCombiner.addBooleanHash(
                Float.hashCode(height) * 31, 31, bold), 31, italic), 31, cellHeight);
        result = HashCombiner.addBooleanHash(HashCombiner.addBooleanHash(
                HashUtil.addIntHash(codePage, result, 31), 31, serif), 31, monospace);
        result = HashCombiner.addBooleanHash(HashCombiner.addBooleanHash(
                (result + (family == null ? 0 : family.hashCode())) * 31, 31, underline), 31, strikeout);
        // The escapement is added last with no trailing multiply; for example 900 (a 90 degree
        // escapement) adds Integer.hashCode(900), which is 900, to the running value.
        return Integer.hashCode(escapementTenthsOfDegree) + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Font(height=");
        builder.append(height);
        builder.append(", bold=");
        builder.append(bold);
        builder.append(", italic=");
        // Each helper call appends the value for the label already written, then a label and its
        // value, then the next label; codePage is printed under the label "charset".
        Helpers.appendBoolPair(builder, italic, ", cellHeight=", cellHeight, ", charset=");
        HashCombiner.appendIntAndBoolean(builder, codePage, ", serif=", serif, ", monospace=");
        Helpers.appendBoolAndString(builder, monospace, ", family=", family, ", underline=");
        Helpers.appendBoolPair(builder, underline, ", strikeout=", strikeout, ", escapement=");
        return HashUtils.appendIntAndEnd(escapementTenthsOfDegree, ")", builder);
    }
}
