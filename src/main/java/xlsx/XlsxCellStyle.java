/*
 * Immutable description of a cell's fill, font, alignment, protection, border and number-format
 * settings. The full constructor stores values as given, the masked constructor puts defaults in
 * chosen fields, and copy$default builds a variant of an existing style with selected fields
 * replaced. hasNonDefault tells whether anything differs from the plain default, while equals,
 * hashCode and toString cover all eighteen fields.
 */
package xlsx;

import billing2.Helpers;
import geom.Intrinsics;
import shared.reader.HashCombiner;
import app.coroutine.jobs.HashUtil;
import text2.HashUtils;

public final class XlsxCellStyle {
    /**
     * Null unless set; colour strings are stored exactly as given, with no parsing.
     */
    public final String backgroundColor;

    public final String textColor;

    /**
     * Boxed so it can be null, which is the default the masked constructor sets and hasNonDefault
     * treats as unset.
     */
    public final Double fontSize;

    public final String fontFamily;

    public final String horizontalAlignment;

    public final String verticalAlignment;

    /**
     * wrapText, bold, italic, underline, strike and shrinkToFit all default to false in the masked
     * constructor.
     */
    public final boolean wrapText;

    public final boolean bold;

    public final boolean italic;

    public final boolean underline;

    public final boolean strike;

    /**
     * indent and textRotation are plain ints with no range check; zero is their default.
     */
    public final int indent;

    public final int textRotation;

    public final boolean shrinkToFit;

    /**
     * The only field whose default is true: the masked constructor always sets it, and
     * hasNonDefault counts false as a change.
     */
    public final boolean locked;

    public final String borderColor;

    /**
     * Null by default; copy$default can set it, while the masked constructor never does.
     */
    public final XlsxCellBorders borders;

    /**
     * Takes part in equals, hashCode and toString but not in hasNonDefault.
     */
    public final boolean generalNumberFormat;

    // A field whose bit is set in mask takes its default value; locked is always true
    // and borderColor and borders are always null.
    public XlsxCellStyle(String backgroundColor, String textColor, Double fontSize, String fontFamily, String horizontalAlignment, String verticalAlignment, boolean wrapText, boolean bold, boolean italic, boolean underline, boolean strike, int indent, int textRotation, boolean shrinkToFit, boolean generalNumberFormat, int mask) {
        // Bits 1 through 8192 map to the first fourteen parameters in order and bit 131072 to
        // generalNumberFormat, so mask 129 resets backgroundColor to null and bold to false and
        // keeps the other given values.
        this((mask & 1) != 0 ? null : backgroundColor, (mask & 2) != 0 ? null : textColor, (mask & 4) != 0 ? null : fontSize, (mask & 8) != 0 ? null : fontFamily, (mask & 16) != 0 ? null : horizontalAlignment, (mask & 32) != 0 ? null : verticalAlignment, (mask & 64) != 0 ? false : wrapText, (mask & 128) != 0 ? false : bold, (mask & 256) != 0 ? false : italic, (mask & 512) != 0 ? false : underline, (mask & 1024) != 0 ? false : strike, (mask & 2048) != 0 ? 0 : indent, (mask & 4096) != 0 ? 0 : textRotation, (mask & 8192) != 0 ? false : shrinkToFit, true, null, null, (mask & 131072) != 0 ? false : generalNumberFormat);
    }

    /**
     * Returns a new style in which each field whose bit is set in mask comes from xlsxCellStyle
     * and each other field from the matching argument; the bits are those of the masked
     * constructor plus 32768 for borderColor and 65536 for borders. To change only bold, pass
     * every one of those bits except 128.
     */
    public static XlsxCellStyle copy$default(XlsxCellStyle xlsxCellStyle, String backgroundColor, String textColor, Double fontSize, String fontFamily, String horizontalAlignment, String verticalAlignment, boolean wrapText, boolean bold, boolean italic, boolean underline, boolean strike, int indent, int textRotation, boolean shrinkToFit, String borderColor, XlsxCellBorders borders, int mask) {
        String str7 = (mask & 1) != 0 ? xlsxCellStyle.backgroundColor : backgroundColor;
        String str8 = (mask & 2) != 0 ? xlsxCellStyle.textColor : textColor;
        Double dValueOf = (mask & 4) != 0 ? xlsxCellStyle.fontSize : fontSize;
        String str9 = (mask & 8) != 0 ? xlsxCellStyle.fontFamily : fontFamily;
        String str10 = (mask & 16) != 0 ? xlsxCellStyle.horizontalAlignment : horizontalAlignment;
        String str11 = (mask & 32) != 0 ? xlsxCellStyle.verticalAlignment : verticalAlignment;
        boolean z7 = (mask & 64) != 0 ? xlsxCellStyle.wrapText : wrapText;
        boolean z8 = (mask & 128) != 0 ? xlsxCellStyle.bold : bold;
        boolean z9 = (mask & 256) != 0 ? xlsxCellStyle.italic : italic;
        boolean z10 = (mask & 512) != 0 ? xlsxCellStyle.underline : underline;
        boolean z11 = (mask & 1024) != 0 ? xlsxCellStyle.strike : strike;
        int i4 = (mask & 2048) != 0 ? xlsxCellStyle.indent : indent;
        int rotation = (mask & 4096) != 0 ? xlsxCellStyle.textRotation : textRotation;
        boolean z12 = (mask & 8192) != 0 ? xlsxCellStyle.shrinkToFit : shrinkToFit;
        // No mask bit governs locked or generalNumberFormat here, so a copy always keeps the
        // source's values for both.
        boolean z13 = xlsxCellStyle.locked;
        String str12 = (mask & 32768) != 0 ? xlsxCellStyle.borderColor : borderColor;
        XlsxCellBorders xlsxCellBorders2 = (mask & 65536) != 0 ? xlsxCellStyle.borders : borders;
        boolean z14 = xlsxCellStyle.generalNumberFormat;
        return new XlsxCellStyle(str7, str8, dValueOf, str9, str10, str11, z7, z8, z9, z10, z11, i4, rotation, z12, z13, str12, xlsxCellBorders2, z14);
    }

    public final String getBackgroundColor() {
        return this.backgroundColor;
    }

    /**
     * True when at least one field differs from the defaults: null strings and size, false flags,
     * zero indent and rotation, locked true, and no border colour or borders. A style that differs
     * only by locked being false reports true.
     */
    public final boolean hasNonDefault() {
        return (this.backgroundColor == null && this.textColor == null && this.fontSize == null && this.fontFamily == null && this.horizontalAlignment == null && this.verticalAlignment == null && !this.wrapText && !this.bold && !this.italic && !this.underline && !this.strike && this.indent == 0 && this.textRotation == 0 && !this.shrinkToFit && this.locked && this.borderColor == null && this.borders == null) ? false : true;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XlsxCellStyle)) {
            return false;
        }
        XlsxCellStyle xlsxCellStyle = (XlsxCellStyle) obj;
        // Compares every field, nullable ones through Intrinsics.areEqual; it must keep the same
        // field set as hashCode.
        return Intrinsics.areEqual(this.backgroundColor, xlsxCellStyle.backgroundColor) && Intrinsics.areEqual(this.textColor, xlsxCellStyle.textColor) && Intrinsics.areEqual(this.fontSize, xlsxCellStyle.fontSize) && Intrinsics.areEqual(this.fontFamily, xlsxCellStyle.fontFamily) && Intrinsics.areEqual(this.horizontalAlignment, xlsxCellStyle.horizontalAlignment) && Intrinsics.areEqual(this.verticalAlignment, xlsxCellStyle.verticalAlignment) && this.wrapText == xlsxCellStyle.wrapText && this.bold == xlsxCellStyle.bold && this.italic == xlsxCellStyle.italic && this.underline == xlsxCellStyle.underline && this.strike == xlsxCellStyle.strike && this.indent == xlsxCellStyle.indent && this.textRotation == xlsxCellStyle.textRotation && this.shrinkToFit == xlsxCellStyle.shrinkToFit && this.locked == xlsxCellStyle.locked && Intrinsics.areEqual(this.borderColor, xlsxCellStyle.borderColor) && Intrinsics.areEqual(this.borders, xlsxCellStyle.borders) && this.generalNumberFormat == xlsxCellStyle.generalNumberFormat;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A 31-multiplier chain in declaration order with null as 0, booleans and ints mixed
        // through HashCombiner and HashUtil; a field added to equals needs a matching step here.
        String backgroundColor = this.backgroundColor;
        int result = (backgroundColor == null ? 0 : backgroundColor.hashCode()) * 31;
        String textColor = this.textColor;
        result = (result + (textColor == null ? 0 : textColor.hashCode())) * 31;
        Double fontSize = this.fontSize;
        result = (result + (fontSize == null ? 0 : fontSize.hashCode())) * 31;
        String fontFamily = this.fontFamily;
        result = (result + (fontFamily == null ? 0 : fontFamily.hashCode())) * 31;
        String horizontalAlignment = this.horizontalAlignment;
        result = (result + (horizontalAlignment == null ? 0 : horizontalAlignment.hashCode())) * 31;
        String verticalAlignment = this.verticalAlignment;
        result = HashCombiner.combineBool(HashCombiner.combineBool(HashCombiner.combineBool(HashCombiner.combineBool(HashCombiner.combineBool((result + (verticalAlignment == null ? 0 : verticalAlignment.hashCode())) * 31, 31, this.wrapText), 31, this.bold), 31, this.italic), 31, this.underline), 31, this.strike);
        result = HashUtil.combine(this.indent, result, 31);
        result = HashCombiner.combineBool(HashCombiner.combineBool(HashUtil.combine(this.textRotation, result, 31), 31, this.shrinkToFit), 31, this.locked);
        String borderColor = this.borderColor;
        result = (result + (borderColor == null ? 0 : borderColor.hashCode())) * 31;
        XlsxCellBorders xlsxCellBorders = this.borders;
        result = (result + (xlsxCellBorders != null ? xlsxCellBorders.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.generalNumberFormat) + result;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Lists all eighteen fields in declaration order inside XlsxCellStyle(...).
        StringBuilder sbNewBuilderFive = HashUtils.newBuilderFive("XlsxCellStyle(backgroundColor=", this.backgroundColor, ", textColor=", this.textColor, ", fontSize=");
        sbNewBuilderFive.append(this.fontSize);
        sbNewBuilderFive.append(", fontFamily=");
        sbNewBuilderFive.append(this.fontFamily);
        sbNewBuilderFive.append(", horizontalAlignment=");
        HashUtils.appendStringPair2(sbNewBuilderFive, this.horizontalAlignment, ", verticalAlignment=", this.verticalAlignment, ", wrapText=");
        Helpers.appendBoolPair2(sbNewBuilderFive, this.wrapText, ", bold=", this.bold, ", italic=");
        Helpers.appendBoolPair2(sbNewBuilderFive, this.italic, ", underline=", this.underline, ", strike=");
        sbNewBuilderFive.append(this.strike);
        sbNewBuilderFive.append(", indent=");
        sbNewBuilderFive.append(this.indent);
        sbNewBuilderFive.append(", textRotation=");
        HashCombiner.appendIntBool(sbNewBuilderFive, this.textRotation, ", shrinkToFit=", this.shrinkToFit, ", locked=");
        Helpers.appendBoolLead2(sbNewBuilderFive, this.locked, ", borderColor=", this.borderColor, ", borders=");
        return sbNewBuilderFive.append(this.borders).append(", generalNumberFormat=").append(this.generalNumberFormat).append(")").toString();
    }

    /**
     * Stores each argument unchanged with no checks; the masked constructor and copy$default both
     * end here.
     */
    public XlsxCellStyle(String backgroundColor, String textColor, Double fontSize, String fontFamily, String horizontalAlignment, String verticalAlignment, boolean wrapText, boolean bold, boolean italic, boolean underline, boolean strike, int indent, int textRotation, boolean shrinkToFit, boolean locked, String borderColor, XlsxCellBorders borders, boolean generalNumberFormat) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.fontSize = fontSize;
        this.fontFamily = fontFamily;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.wrapText = wrapText;
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
        this.strike = strike;
        this.indent = indent;
        this.textRotation = textRotation;
        this.shrinkToFit = shrinkToFit;
        this.locked = locked;
        this.borderColor = borderColor;
        this.borders = borders;
        this.generalNumberFormat = generalNumberFormat;
    }
}
