/*
 * Holds the properties of one paragraph style as an immutable value: twenty-one nullable fields,
 * each set once by the constructor. copyWith$default builds a variant of an existing style, and a
 * bit mask decides which of the later fields come from the original and which from the arguments.
 * equals, hashCode and toString all walk the same fields in declaration order. As a result, styles
 * with equal field values compare equal, hash alike and print alike, so they work as hash keys.
 */
package odf;

import app.ripple.StringUtils;
import app.util.Intrinsics;

/**
 * Properties of an ODF paragraph style.
 */
public final class OdfParagraphStyle {

    /**
     * Every field may hold null; hashCode counts a null field as 0.
     */
    public final String textAlign;
    /**
     * This is the only field that has no parameter in copyWith$default, which always carries it
     * over from the source style.
     */
    public final String parentStyleName;
    public final String textColor;
    public final String fontSize;
    /**
     * Boolean wrappers rather than primitives, so null stays distinct from false for bold, italic
     * and underline.
     */
    public final Boolean bold;
    public final Boolean italic;
    public final Boolean underline;
    /**
     * marginTop is bit 128 in copyWith$default, and each later field takes the next power of two,
     * so fontFamily is 512.
     */
    public final String marginTop;
    public final String marginBottom;
    public final String fontFamily;

    /**
     * The three spacing values are separate fields mapped to bits 1024, 2048 and 4096 in
     * copyWith$default; none is derived from another here.
     */
    public final String lineHeight;
    public final String minimumLineHeight;
    public final String extraLineSpacing;

    /**
     * marginLeft through masterPageName continue the mask from 8192 up to 1048576, doubling each
     * time.
     */
    public final String marginLeft;
    public final String marginRight;
    public final String textIndent;
    /**
     * Nullable Booleans like the emphasis flags above, so an unset value differs from an explicit
     * false.
     */
    public final Boolean keepTogether;
    public final Boolean keepWithNext;
    public final Boolean widowControl;
    public final String breakBefore;
    public final String masterPageName;

    /**
     * Arguments follow field declaration order exactly. With many adjacent String parameters, a
     * swapped pair still compiles, so positions must be matched when a field is added.
     */
    public OdfParagraphStyle(String textAlign, String parentStyleName, String textColor, String fontSize, Boolean bold, Boolean italic, Boolean underline, String marginTop, String marginBottom, String fontFamily, String lineHeight, String minimumLineHeight, String extraLineSpacing, String marginLeft, String marginRight, String textIndent, Boolean keepTogether, Boolean keepWithNext, Boolean widowControl, String breakBefore, String masterPageName) {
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

    // Copy of odfParagraphStyle; parentStyleName is always kept, and each field from marginTop on
    // whose bit is set in i is kept instead of taking the given value.
    public static OdfParagraphStyle copyWith$default(OdfParagraphStyle odfParagraphStyle, String textAlign, String textColor, String fontSize, Boolean bold, Boolean italic, Boolean underline, String marginTop, String marginBottom, String fontFamily, String lineHeight, String minimumLineHeight, String extraLineSpacing, String marginLeft, String marginRight, String textIndent, Boolean keepTogether, Boolean keepWithNext, Boolean widowControl, String breakBefore, String masterPageName, int i) {
        // The source style must not be null, because its fields are read without a check.
        String parentStyleName = odfParagraphStyle.parentStyleName;
        // Bits 1 through 64 are never tested, so textAlign, textColor, fontSize, bold, italic and
        // underline always take the passed values, even when those are null.
        if ((i & 128) != 0) {
            marginTop = odfParagraphStyle.marginTop;
        }
        // Example: i = 384 (128 + 256) keeps marginTop and marginBottom from the source and takes
        // every other later field from the arguments. With i = 0, all of them come from the
        // arguments.
        if ((i & 256) != 0) {
            marginBottom = odfParagraphStyle.marginBottom;
        }
        if ((i & 512) != 0) {
            fontFamily = odfParagraphStyle.fontFamily;
        }
        if ((i & 1024) != 0) {
            lineHeight = odfParagraphStyle.lineHeight;
        }
        if ((i & 2048) != 0) {
            minimumLineHeight = odfParagraphStyle.minimumLineHeight;
        }
        if ((i & 4096) != 0) {
            extraLineSpacing = odfParagraphStyle.extraLineSpacing;
        }
        if ((i & 8192) != 0) {
            marginLeft = odfParagraphStyle.marginLeft;
        }
        if ((i & 16384) != 0) {
            marginRight = odfParagraphStyle.marginRight;
        }
        // Setting every bit from 128 to 1048576, i = 2097024, keeps all later fields, so the copy
        // can differ from the source only in the first six properties.
        if ((32768 & i) != 0) {
            textIndent = odfParagraphStyle.textIndent;
        }
        if ((65536 & i) != 0) {
            keepTogether = odfParagraphStyle.keepTogether;
        }
        if ((131072 & i) != 0) {
            keepWithNext = odfParagraphStyle.keepWithNext;
        }
        if ((262144 & i) != 0) {
            widowControl = odfParagraphStyle.widowControl;
        }
        if ((524288 & i) != 0) {
            breakBefore = odfParagraphStyle.breakBefore;
        }
        if ((i & 1048576) != 0) {
            masterPageName = odfParagraphStyle.masterPageName;
        }
        // A new instance is returned even when every field matches the source, so a reference
        // comparison cannot detect an unchanged copy.
        return new OdfParagraphStyle(textAlign, parentStyleName, textColor, fontSize, bold, italic, underline, marginTop, marginBottom, fontFamily, lineHeight, minimumLineHeight, extraLineSpacing, marginLeft, marginRight, textIndent, keepTogether, keepWithNext, widowControl, breakBefore, masterPageName);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identical references return true at once. Otherwise each field is compared in
        // declaration order, and the first mismatch returns false.
        if (this == obj) {
            return true;
        }
        // instanceof rejects null and other types, and because the class is final no subclass can
        // make the comparison asymmetric.
        if (!(obj instanceof OdfParagraphStyle)) {
            return false;
        }
        OdfParagraphStyle odfParagraphStyle = (OdfParagraphStyle) obj;
        if (!Intrinsics.areEqual(this.textAlign, odfParagraphStyle.textAlign)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentStyleName, odfParagraphStyle.parentStyleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textColor, odfParagraphStyle.textColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontSize, odfParagraphStyle.fontSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bold, odfParagraphStyle.bold)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.italic, odfParagraphStyle.italic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.underline, odfParagraphStyle.underline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.marginTop, odfParagraphStyle.marginTop)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.marginBottom, odfParagraphStyle.marginBottom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontFamily, odfParagraphStyle.fontFamily)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lineHeight, odfParagraphStyle.lineHeight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minimumLineHeight, odfParagraphStyle.minimumLineHeight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extraLineSpacing, odfParagraphStyle.extraLineSpacing)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.marginLeft, odfParagraphStyle.marginLeft)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.marginRight, odfParagraphStyle.marginRight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textIndent, odfParagraphStyle.textIndent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keepTogether, odfParagraphStyle.keepTogether)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keepWithNext, odfParagraphStyle.keepWithNext)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.widowControl, odfParagraphStyle.widowControl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.breakBefore, odfParagraphStyle.breakBefore)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.masterPageName, odfParagraphStyle.masterPageName)) {
            return false;
        }
        // Reaching here means all twenty-one fields matched. That is exactly the set hashCode
        // combines, which keeps equal styles hashing alike.
        return true;
    }

    @Override
    public final int hashCode() {
        // A fold that multiplies by 31 after each field, with null contributing 0, so the order of
        // fields affects the result.
        String str = this.textAlign;
        // Example: if only masterPageName is set, the result is that string's hash alone. If only
        // breakBefore is set, the result is its hash times 31, because one more multiply follows
        // it.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.parentStyleName;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.textColor;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.fontSize;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Boolean bool = this.bold;
        int hashCode5 = (hashCode4 + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.italic;
        int hashCode6 = (hashCode5 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Boolean bool3 = this.underline;
        int hashCode7 = (hashCode6 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        String str5 = this.marginTop;
        int hashCode8 = (hashCode7 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.marginBottom;
        int hashCode9 = (hashCode8 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.fontFamily;
        int hashCode10 = (hashCode9 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.lineHeight;
        int hashCode11 = (hashCode10 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.minimumLineHeight;
        int hashCode12 = (hashCode11 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.extraLineSpacing;
        int hashCode13 = (hashCode12 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.marginLeft;
        int hashCode14 = (hashCode13 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.marginRight;
        int hashCode15 = (hashCode14 + (str12 == null ? 0 : str12.hashCode())) * 31;
        String str13 = this.textIndent;
        int hashCode16 = (hashCode15 + (str13 == null ? 0 : str13.hashCode())) * 31;
        Boolean bool4 = this.keepTogether;
        int hashCode17 = (hashCode16 + (bool4 == null ? 0 : bool4.hashCode())) * 31;
        Boolean bool5 = this.keepWithNext;
        int hashCode18 = (hashCode17 + (bool5 == null ? 0 : bool5.hashCode())) * 31;
        Boolean bool6 = this.widowControl;
        int hashCode19 = (hashCode18 + (bool6 == null ? 0 : bool6.hashCode())) * 31;
        String str14 = this.breakBefore;
        int hashCode20 = (hashCode19 + (str14 == null ? 0 : str14.hashCode())) * 31;
        String str15 = this.masterPageName;

        // The last field is added without a trailing multiply. int overflow wraps around silently,
        // so the result may be negative.
        return hashCode20 + (str15 != null ? str15.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The output reads OdfParagraphStyle(textAlign=..., masterPageName=...) with fields in
        // declaration order. StringBuilder.append prints a null field as the text null.
        StringBuilder sb = new StringBuilder();
        sb.append("OdfParagraphStyle(textAlign=");
        sb.append(this.textAlign).append(", parentStyleName=").append(this.parentStyleName).append(", textColor=").append(this.textColor).append(", fontSize=").append(this.fontSize).append(", bold=").append(this.bold).append(", italic=").append(this.italic).append(", underline=").append(this.underline).append(", marginTop=").append(this.marginTop).append(", marginBottom=").append(this.marginBottom).append(", fontFamily=").append(this.fontFamily).append(", lineHeight=").append(this.lineHeight).append(", minimumLineHeight=").append(this.minimumLineHeight).append(", extraLineSpacing=").append(this.extraLineSpacing).append(", marginLeft=").append(this.marginLeft).append(", marginRight=").append(this.marginRight).append(", textIndent=").append(this.textIndent).append(", keepTogether=").append(this.keepTogether).append(", keepWithNext=").append(this.keepWithNext).append(", widowControl=").append(this.widowControl).append(", breakBefore=").append(this.breakBefore).append(", masterPageName=");
        return StringUtils.finish(sb, this.masterPageName, ")");
    }
}
