/*
 * Holds an immutable set of optional spreadsheet cell formatting settings, where each boxed field
 * is null when that setting is not given and the primitive clear flag is always present. Instances
 * come from the full constructor, from a short constructor that takes bold and colours under a bit
 * mask, or from copy, which merges an existing format with new values field by field under a bit
 * mask. equals, hashCode and toString cover the same fields, and isEmpty reports whether the
 * instance carries no setting at all.
 */
package xlsx;

import app.async.ConcurrentHelpers;
import ooxml.Alignment;

public final class XlsxCellFormat {
    /**
     * Every boxed field below uses null for "not set"; isEmpty relies on this, so storing a
     * default value such as false instead of null makes the format count as non-empty.
     */
    public final Boolean bold;
    public final Boolean italic;
    public final Boolean underline;
    public final Boolean strike;
    public final Double fontSizePoints;
    public final String fontFamily;
    public final String textColorHex;
    public final String fillColorHex;
    public final String numberFormatCode;
    public final Alignment horizontalAlignment;
    public final VerticalAlignment verticalAlignment;
    public final Integer indent;
    public final Integer textRotation;
    public final Edge border;
    public final Boolean wrapText;
    public final Boolean shrinkToFit;
    /**
     * Unlike the other fields this is a primitive and can never be null, so isEmpty checks it
     * separately: any format with clear set to true is not empty.
     */
    public final boolean clear;

    public XlsxCellFormat(Boolean bold, Boolean italic, Boolean underline, Boolean strike, Double fontSizePoints, String fontFamily, String textColorHex, String fillColorHex, String numberFormatCode, Alignment horizontalAlignment, VerticalAlignment verticalAlignment, Integer indent, Integer textRotation, Edge border, Boolean wrapText, Boolean shrinkToFit, boolean clear) {
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
        this.strike = strike;
        this.fontSizePoints = fontSizePoints;
        this.fontFamily = fontFamily;
        this.textColorHex = textColorHex;
        this.fillColorHex = fillColorHex;
        this.numberFormatCode = numberFormatCode;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.indent = indent;
        this.textRotation = textRotation;
        this.border = border;
        this.wrapText = wrapText;
        this.shrinkToFit = shrinkToFit;
        this.clear = clear;
    }

    /**
     * Each set bit in i drops the matching argument: bit 1 nulls bold, bit 64 nulls textColorHex,
     * bit 128 nulls fillColorHex, and all other fields start null. clear is true only when bit
     * 131072 is unset, so i=0 keeps all three arguments with clear=true, while i=131072|1 gives
     * bold=null and clear=false.
     */
    public XlsxCellFormat(Boolean bold, String textColorHex, String fillColorHex, int i) {
        this((i & 1) != 0 ? null : bold, null, null, null, null, null, (i & 64) != 0 ? null : textColorHex, (i & 128) != 0 ? null : fillColorHex, null, null, null, null, null, null, null, null, (i & 131072) == 0);
    }

    // A set bit in mask keeps the field of format; bit 8192 is not used.
    public static XlsxCellFormat copy(XlsxCellFormat format, Boolean bold, Boolean italic, Boolean underline, Boolean strike, Double fontSizePoints, String fontFamily, String textColorHex, String fillColorHex, String numberFormatCode, Alignment horizontalAlignment, VerticalAlignment verticalAlignment, Integer indent, Integer textRotation, Edge border, Boolean wrapText, Boolean shrinkToFit, int mask) {
        // Each line chooses between the old field and the argument by one bit, in field order from
        // 1 up to 65536, skipping 8192; for example mask=1|64 keeps the old bold and text colour
        // and takes every other value from the arguments.
        Boolean newBold = (mask & 1) != 0 ? format.bold : bold;
        Boolean newItalic = (mask & 2) != 0 ? format.italic : italic;
        Boolean newUnderline = (mask & 4) != 0 ? format.underline : underline;
        Boolean newStrike = (mask & 8) != 0 ? format.strike : strike;
        Double newFontSizePoints = (mask & 16) != 0 ? format.fontSizePoints : fontSizePoints;
        String newFontFamily = (mask & 32) != 0 ? format.fontFamily : fontFamily;
        String newTextColorHex = (mask & 64) != 0 ? format.textColorHex : textColorHex;
        String newFillColorHex = (mask & 128) != 0 ? format.fillColorHex : fillColorHex;
        String newNumberFormatCode = (mask & 256) != 0 ? format.numberFormatCode : numberFormatCode;
        Alignment newHorizontalAlignment = (mask & 512) != 0 ? format.horizontalAlignment : horizontalAlignment;
        VerticalAlignment newVerticalAlignment = (mask & 1024) != 0 ? format.verticalAlignment : verticalAlignment;
        Integer newIndent = (mask & 2048) != 0 ? format.indent : indent;
        Integer newTextRotation = (mask & 4096) != 0 ? format.textRotation : textRotation;
        Edge newBorder = (mask & 16384) != 0 ? format.border : border;
        Boolean newWrapText = (mask & 32768) != 0 ? format.wrapText : wrapText;
        Boolean newShrinkToFit = (mask & 65536) != 0 ? format.shrinkToFit : shrinkToFit;
        // clear has no argument, so it either comes from format when bit 131072 is set or is
        // forced to false; a copy can never turn clear on unless the original already had it.
        boolean newClear = (mask & 131072) != 0 ? format.clear : false;
        return new XlsxCellFormat(newBold, newItalic, newUnderline, newStrike, newFontSizePoints, newFontFamily, newTextColorHex, newFillColorHex, newNumberFormatCode, newHorizontalAlignment, newVerticalAlignment, newIndent, newTextRotation, newBorder, newWrapText, newShrinkToFit, newClear);
    }

    /** The same as copy: a set bit in mask keeps the field of format. */
    public static XlsxCellFormat copy$default(XlsxCellFormat format, Boolean bold, Boolean italic, Boolean underline, Boolean strike, Double fontSizePoints, String fontFamily, String textColorHex, String fillColorHex, String numberFormatCode, Alignment horizontalAlignment, VerticalAlignment verticalAlignment, Integer indent, Integer textRotation, Edge border, Boolean wrapText, Boolean shrinkToFit, int mask) {
        // Delegates straight to copy with the same mask, so both entry points give identical
        // results for identical arguments.
        return copy(format, bold, italic, underline, strike, fontSizePoints, fontFamily, textColorHex, fillColorHex, numberFormatCode, horizontalAlignment, verticalAlignment, indent, textRotation, border, wrapText, shrinkToFit, mask);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof XlsxCellFormat)) {
            return false;
        }
        XlsxCellFormat xlsxCellFormat = (XlsxCellFormat) other;
        // Reference-typed values go through le.k_2.c pairwise, while both alignments and border
        // are compared by identity with == and clear by value; all 17 fields must match for the
        // result to be true.
        return le.k_2.c(this.bold, xlsxCellFormat.bold) && le.k_2.c(this.italic, xlsxCellFormat.italic) && le.k_2.c(this.underline, xlsxCellFormat.underline) && le.k_2.c(this.strike, xlsxCellFormat.strike) && le.k_2.c(this.fontSizePoints, xlsxCellFormat.fontSizePoints) && le.k_2.c(this.fontFamily, xlsxCellFormat.fontFamily) && le.k_2.c(this.textColorHex, xlsxCellFormat.textColorHex) && le.k_2.c(this.fillColorHex, xlsxCellFormat.fillColorHex) && le.k_2.c(this.numberFormatCode, xlsxCellFormat.numberFormatCode) && this.horizontalAlignment == xlsxCellFormat.horizontalAlignment && this.verticalAlignment == xlsxCellFormat.verticalAlignment && le.k_2.c(this.indent, xlsxCellFormat.indent) && le.k_2.c(this.textRotation, xlsxCellFormat.textRotation) && this.border == xlsxCellFormat.border && le.k_2.c(this.wrapText, xlsxCellFormat.wrapText) && le.k_2.c(this.shrinkToFit, xlsxCellFormat.shrinkToFit) && this.clear == xlsxCellFormat.clear;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the usual multiply-by-31 scheme, a null field
        // adding 0; a constant 0 term sits between textRotation and border, so changing the field
        // order or removing that term changes every hash value.
        int hashCode = (((((((((((((((((((((((((((((((((this.bold == null ? 0 : this.bold.hashCode()) * 31) + (this.italic == null ? 0 : this.italic.hashCode())) * 31) + (this.underline == null ? 0 : this.underline.hashCode())) * 31) + (this.strike == null ? 0 : this.strike.hashCode())) * 31) + (this.fontSizePoints == null ? 0 : this.fontSizePoints.hashCode())) * 31) + (this.fontFamily == null ? 0 : this.fontFamily.hashCode())) * 31) + (this.textColorHex == null ? 0 : this.textColorHex.hashCode())) * 31) + (this.fillColorHex == null ? 0 : this.fillColorHex.hashCode())) * 31) + (this.numberFormatCode == null ? 0 : this.numberFormatCode.hashCode())) * 31) + (this.horizontalAlignment == null ? 0 : this.horizontalAlignment.hashCode())) * 31) + (this.verticalAlignment == null ? 0 : this.verticalAlignment.hashCode())) * 31) + (this.indent == null ? 0 : this.indent.hashCode())) * 31) + (this.textRotation == null ? 0 : this.textRotation.hashCode())) * 31) + 0) * 31) + (this.border == null ? 0 : this.border.hashCode())) * 31) + (this.wrapText == null ? 0 : this.wrapText.hashCode())) * 31) + (this.shrinkToFit != null ? this.shrinkToFit.hashCode() : 0)) * 31;
        // clear is added after the final multiplication by 31, so two formats differing only in
        // clear get hashes one Boolean.hashCode apart, which keeps hashCode consistent with
        // equals.
        return Boolean.hashCode(this.clear) + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("XlsxCellFormat(bold=");
        sb2.append(this.bold);
        sb2.append(", italic=");
        sb2.append(this.italic);
        sb2.append(", underline=");
        sb2.append(this.underline);
        sb2.append(", strike=");
        sb2.append(this.strike);
        sb2.append(", fontSizePoints=");
        sb2.append(this.fontSizePoints);
        sb2.append(", fontFamily=");
        sb2.append(this.fontFamily);
        sb2.append(", textColorHex=");
        sb2.append(this.textColorHex);
        sb2.append(", fillColorHex=");
        sb2.append(this.fillColorHex);
        sb2.append(", numberFormatCode=");
        sb2.append(this.numberFormatCode);
        sb2.append(", horizontalAlignment=");
        sb2.append(this.horizontalAlignment);
        sb2.append(", verticalAlignment=");
        sb2.append(this.verticalAlignment);
        sb2.append(", indent=");
        sb2.append(this.indent);
        sb2.append(", textRotation=");
        sb2.append(this.textRotation);
        // The label borderAll is always printed with a null value since no field supplies it; any
        // code that parses this output sees it in every string.
        sb2.append(", borderAll=");
        sb2.append((Object) null);
        sb2.append(", border=");
        sb2.append(this.border);
        sb2.append(", wrapText=");
        sb2.append(this.wrapText);
        sb2.append(", shrinkToFit=");
        sb2.append(this.shrinkToFit);
        sb2.append(", clear=");
        // The closing parenthesis text and the clear flag are passed to
        // ConcurrentHelpers.appendBooleanAndString, and its returned string is the result of
        // toString.
        return ConcurrentHelpers.appendBooleanAndString(")", sb2, this.clear);
    }

    public final boolean isEmpty() {
        // Returns true only when clear is false and all sixteen nullable fields are null; for
        // example, the short constructor with i=0 always gives false here because it sets clear to
        // true even when bold and both colours are null.
        return !this.clear && this.bold == null && this.italic == null && this.underline == null && this.strike == null && this.fontSizePoints == null && this.fontFamily == null && this.textColorHex == null && this.fillColorHex == null && this.numberFormatCode == null && this.horizontalAlignment == null && this.verticalAlignment == null && this.indent == null && this.textRotation == null && this.border == null && this.wrapText == null && this.shrinkToFit == null;
    }
}
