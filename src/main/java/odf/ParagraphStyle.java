/*
 * Immutable value type holding one paragraph style: alignment, parent name, colour and font
 * settings, margins, line spacing, indent, pagination flags, a break setting and a master page
 * name. Measurements are kept as the strings passed in, with no parsing here. The Boolean flags
 * are boxed, so null, false and true are three distinct states. A copy helper rebuilds a style
 * from a template, using a bitmask to choose which fields come from the original, and equals,
 * hashCode and toString cover all 21 fields.
 */
package odf;

import runtime.Intrinsics;

public final class ParagraphStyle {
    /**
     * Every field may be null; the constructor stores its arguments as given, with no checks.
     */
    public final String textAlign;
    public final String parentStyleName;
    public final String textColor;
    public final String fontSize;
    /**
     * Boxed rather than primitive, so an absent setting (null) stays distinct from an explicit
     * false.
     */
    public final Boolean bold;
    public final Boolean italic;
    public final Boolean underline;
    /**
     * Margin and spacing values are raw strings; any unit in them is not interpreted in this
     * class.
     */
    public final String marginTop;
    public final String marginBottom;
    public final String fontFamily;
    public final String lineHeight;
    /**
     * minimumLineHeight and extraLineSpacing sit beside lineHeight as separate strings, and
     * nothing here combines them.
     */
    public final String minimumLineHeight;
    public final String extraLineSpacing;
    public final String marginLeft;
    public final String marginRight;
    public final String textIndent;
    /**
     * The pagination flags follow the same three-state rule as the Boolean font flags above.
     */
    public final Boolean keepTogether;
    public final Boolean keepWithNext;
    public final Boolean widowControl;
    public final String breakBefore;
    public final String masterPageName;

    /**
     * Argument order is the field order used by equals, hashCode, toString and the copy mask bits,
     * so inserting a parameter shifts every later mask bit.
     */
    public ParagraphStyle(String textAlign, String parentStyleName, String textColor, String fontSize, Boolean bold, Boolean italic, Boolean underline, String marginTop, String marginBottom, String fontFamily, String lineHeight, String minimumLineHeight, String extraLineSpacing, String marginLeft, String marginRight, String textIndent, Boolean keepTogether, Boolean keepWithNext, Boolean widowControl, String breakBefore, String masterPageName) {
        this.textAlign = textAlign;
        this.parentStyleName = parentStyleName;
        this.textColor = textColor;
        this.fontSize = fontSize;
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
        this.marginTop = marginTop;
        this.marginBottom = marginBottom;
        this.fontFamily = fontFamily;
        this.lineHeight = lineHeight;
        this.minimumLineHeight = minimumLineHeight;
        this.extraLineSpacing = extraLineSpacing;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
        this.textIndent = textIndent;
        this.keepTogether = keepTogether;
        this.keepWithNext = keepWithNext;
        this.widowControl = widowControl;
        this.breakBefore = breakBefore;
        this.masterPageName = masterPageName;
    }

    // The parent style name is always kept; textAlign through underline always come from the arguments.
    public static ParagraphStyle copy$default(ParagraphStyle paragraphStyle, String textAlign, String textColor, String fontSize, Boolean bold, Boolean italic, Boolean underline, String marginTop, String marginBottom, String fontFamily, String lineHeight, String minimumLineHeight, String extraLineSpacing, String marginLeft, String marginRight, String textIndent, Boolean keepTogether, Boolean keepWithNext, Boolean widowControl, String breakBefore, String masterPageName, int i) {
        String parentStyleName = paragraphStyle.parentStyleName;
        // Bit 1 << k of i, where k is the field's constructor position, keeps the original's
        // value; a clear bit takes the argument. marginTop is position 7, so its bit is 128.
        String marginTopValue = (i & 128) != 0 ? paragraphStyle.marginTop : marginTop;
        String marginBottomValue = (i & 256) != 0 ? paragraphStyle.marginBottom : marginBottom;
        // Example with i = 512 only: fontFamily is kept, while marginTop and marginBottom take the
        // arguments even if those are null.
        String fontFamilyValue = (i & 512) != 0 ? paragraphStyle.fontFamily : fontFamily;
        String lineHeightValue = (i & 1024) != 0 ? paragraphStyle.lineHeight : lineHeight;
        String minimumLineHeightValue = (i & 2048) != 0 ? paragraphStyle.minimumLineHeight : minimumLineHeight;
        String extraLineSpacingValue = (i & 4096) != 0 ? paragraphStyle.extraLineSpacing : extraLineSpacing;
        String marginLeftValue = (i & 8192) != 0 ? paragraphStyle.marginLeft : marginLeft;
        String marginRightValue = (i & 16384) != 0 ? paragraphStyle.marginRight : marginRight;
        String textIndentValue = (32768 & i) != 0 ? paragraphStyle.textIndent : textIndent;
        // The pagination flags use bits 65536, 131072 and 262144, for positions 16 to 18.
        Boolean keepTogetherValue = (65536 & i) != 0 ? paragraphStyle.keepTogether : keepTogether;
        Boolean keepWithNextValue = (131072 & i) != 0 ? paragraphStyle.keepWithNext : keepWithNext;
        Boolean widowControlValue = (262144 & i) != 0 ? paragraphStyle.widowControl : widowControl;
        String breakBeforeValue = (524288 & i) != 0 ? paragraphStyle.breakBefore : breakBefore;
        // masterPageName is the last position, 20, so its bit is 1048576. For example, i = 1048576
        // | 128 = 1048704 keeps masterPageName and marginTop from the original and takes
        // marginBottom through breakBefore from the arguments.
        String masterPageNameValue = (i & 1048576) != 0 ? paragraphStyle.masterPageName : masterPageName;
        // The result is a new object; the original style is left unmodified.
        return new ParagraphStyle(textAlign, parentStyleName, textColor, fontSize, bold, italic, underline, marginTopValue, marginBottomValue, fontFamilyValue, lineHeightValue, minimumLineHeightValue, extraLineSpacingValue, marginLeftValue, marginRightValue, textIndentValue, keepTogetherValue, keepWithNextValue, widowControlValue, breakBeforeValue, masterPageNameValue);
    }

    public boolean equals(Object obj) {
        // Returns true at once for the same instance; any non-ParagraphStyle, null included,
        // returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphStyle)) {
            return false;
        }
        ParagraphStyle paragraphStyle = (ParagraphStyle) obj;
        // Compares all 21 fields in declaration order with null-tolerant equality, so styles that
        // differ only in parentStyleName, or in a null versus false flag, are unequal.
        return Intrinsics.areEqual(this.textAlign, paragraphStyle.textAlign) && Intrinsics.areEqual(this.parentStyleName, paragraphStyle.parentStyleName) && Intrinsics.areEqual(this.textColor, paragraphStyle.textColor) && Intrinsics.areEqual(this.fontSize, paragraphStyle.fontSize) && Intrinsics.areEqual(this.bold, paragraphStyle.bold) && Intrinsics.areEqual(this.italic, paragraphStyle.italic) && Intrinsics.areEqual(this.underline, paragraphStyle.underline) && Intrinsics.areEqual(this.marginTop, paragraphStyle.marginTop) && Intrinsics.areEqual(this.marginBottom, paragraphStyle.marginBottom) && Intrinsics.areEqual(this.fontFamily, paragraphStyle.fontFamily) && Intrinsics.areEqual(this.lineHeight, paragraphStyle.lineHeight) && Intrinsics.areEqual(this.minimumLineHeight, paragraphStyle.minimumLineHeight) && Intrinsics.areEqual(this.extraLineSpacing, paragraphStyle.extraLineSpacing) && Intrinsics.areEqual(this.marginLeft, paragraphStyle.marginLeft) && Intrinsics.areEqual(this.marginRight, paragraphStyle.marginRight) && Intrinsics.areEqual(this.textIndent, paragraphStyle.textIndent) && Intrinsics.areEqual(this.keepTogether, paragraphStyle.keepTogether) && Intrinsics.areEqual(this.keepWithNext, paragraphStyle.keepWithNext) && Intrinsics.areEqual(this.widowControl, paragraphStyle.widowControl) && Intrinsics.areEqual(this.breakBefore, paragraphStyle.breakBefore) && Intrinsics.areEqual(this.masterPageName, paragraphStyle.masterPageName);
    }

    public int hashCode() {
        // Polynomial hash with base 31, where null contributes 0, computed in int so large values
        // wrap. With only textAlign set, to a value of hash h, every later step multiplies by 31,
        // giving h * 31^20.
        int result = (this.textAlign == null ? 0 : this.textAlign.hashCode()) * 31;
        result = (result + (this.parentStyleName == null ? 0 : this.parentStyleName.hashCode())) * 31;
        result = (result + (this.textColor == null ? 0 : this.textColor.hashCode())) * 31;
        result = (result + (this.fontSize == null ? 0 : this.fontSize.hashCode())) * 31;
        result = (result + (this.bold == null ? 0 : this.bold.hashCode())) * 31;
        result = (result + (this.italic == null ? 0 : this.italic.hashCode())) * 31;
        result = (result + (this.underline == null ? 0 : this.underline.hashCode())) * 31;
        result = (result + (this.marginTop == null ? 0 : this.marginTop.hashCode())) * 31;
        result = (result + (this.marginBottom == null ? 0 : this.marginBottom.hashCode())) * 31;
        result = (result + (this.fontFamily == null ? 0 : this.fontFamily.hashCode())) * 31;
        result = (result + (this.lineHeight == null ? 0 : this.lineHeight.hashCode())) * 31;
        result = (result + (this.minimumLineHeight == null ? 0 : this.minimumLineHeight.hashCode())) * 31;
        result = (result + (this.extraLineSpacing == null ? 0 : this.extraLineSpacing.hashCode())) * 31;
        result = (result + (this.marginLeft == null ? 0 : this.marginLeft.hashCode())) * 31;
        result = (result + (this.marginRight == null ? 0 : this.marginRight.hashCode())) * 31;
        result = (result + (this.textIndent == null ? 0 : this.textIndent.hashCode())) * 31;
        result = (result + (this.keepTogether == null ? 0 : this.keepTogether.hashCode())) * 31;
        result = (result + (this.keepWithNext == null ? 0 : this.keepWithNext.hashCode())) * 31;
        result = (result + (this.widowControl == null ? 0 : this.widowControl.hashCode())) * 31;
        result = (result + (this.breakBefore == null ? 0 : this.breakBefore.hashCode())) * 31;
        return result + (this.masterPageName == null ? 0 : this.masterPageName.hashCode());
    }

    public String toString() {
        // Lists the fields in constructor order; null fields print as null.
        return "OdfParagraphStyle(textAlign=" + this.textAlign + ", parentStyleName=" + this.parentStyleName + ", textColor=" + this.textColor + ", fontSize=" + this.fontSize + ", bold=" + this.bold + ", italic=" + this.italic + ", underline=" + this.underline + ", marginTop=" + this.marginTop + ", marginBottom=" + this.marginBottom + ", fontFamily=" + this.fontFamily + ", lineHeight=" + this.lineHeight + ", minimumLineHeight=" + this.minimumLineHeight + ", extraLineSpacing=" + this.extraLineSpacing + ", marginLeft=" + this.marginLeft + ", marginRight=" + this.marginRight + ", textIndent=" + this.textIndent + ", keepTogether=" + this.keepTogether + ", keepWithNext=" + this.keepWithNext + ", widowControl=" + this.widowControl + ", breakBefore=" + this.breakBefore + ", masterPageName=" + this.masterPageName + ')';
    }
}
