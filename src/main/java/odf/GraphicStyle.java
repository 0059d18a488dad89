/*
 * Holds the fill, stroke, nested paragraph text style and parent style name of a drawing style as
 * one immutable value. Fill is described by a colour, a none flag, and names of a gradient or
 * hatch; stroke by a colour, a width kept as text and its own none flag. Equality, hashing and the
 * text form all cover the same nine fields in the same order, so two styles built from identical
 * values compare and hash alike.
 */
package odf;

import app.ripple.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class GraphicStyle {
    public final String fillColor;
    public final Boolean fillNone;
    public final String fillGradientName;
    public final String fillHatchName;
    public final String strokeColor;
    /**
     * The width is stored as raw text, so the same length written with different units or
     * spellings compares unequal.
     */
    public final String strokeWidth;
    public final Boolean strokeNone;
    public final OdfParagraphStyle textStyle;
    /**
     * Kept as a plain name and compared as text; the style it names is not looked up or merged
     * here.
     */
    public final String parentStyleName;

    public GraphicStyle(String str, Boolean bool, String str2, String str3, String str4, String str5, Boolean bool2, OdfParagraphStyle odfParagraphStyle, String str6) {
        this.fillColor = str;
        this.fillNone = bool;
        this.fillGradientName = str2;
        this.fillHatchName = str3;
        this.strokeColor = str4;
        this.strokeWidth = str5;
        this.strokeNone = bool2;
        this.textStyle = odfParagraphStyle;
        this.parentStyleName = str6;
    }

    /**
     * Compares every field null-safely in declaration order and returns false at the first
     * difference; the nested textStyle is compared through its own equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GraphicStyle)) {
            return false;
        }
        GraphicStyle odfGraphicStyle = (GraphicStyle) obj;
        if (!Intrinsics.areEqual(this.fillColor, odfGraphicStyle.fillColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fillNone, odfGraphicStyle.fillNone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fillGradientName, odfGraphicStyle.fillGradientName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fillHatchName, odfGraphicStyle.fillHatchName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.strokeColor, odfGraphicStyle.strokeColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.strokeWidth, odfGraphicStyle.strokeWidth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.strokeNone, odfGraphicStyle.strokeNone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textStyle, odfGraphicStyle.textStyle)) {
            return false;
        }
        if (Intrinsics.areEqual(this.parentStyleName, odfGraphicStyle.parentStyleName)) {
            return true;
        }
        return false;
    }

    /**
     * Same 31-based folding as the other value types, with a null field contributing 0.
     */
    public final int hashCode() {
        String str = this.fillColor;
        int fillColor = (str == null ? 0 : str.hashCode()) * 31;
        Boolean bool = this.fillNone;
        int fillNone = (fillColor + (bool == null ? 0 : bool.hashCode())) * 31;
        String str2 = this.fillGradientName;
        int fillGradientName = (fillNone + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.fillHatchName;
        int fillHatchName = (fillGradientName + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.strokeColor;
        int strokeColor = (fillHatchName + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.strokeWidth;
        int strokeWidth = (strokeColor + (str5 == null ? 0 : str5.hashCode())) * 31;
        Boolean bool2 = this.strokeNone;
        // Unlike every other field, textStyle is hashed without a null check, so hashCode needs a
        // non-null textStyle even though equals and the constructor accept null.
        int hashCode = (this.textStyle.hashCode() + ((strokeWidth + (bool2 == null ? 0 : bool2.hashCode())) * 31)) * 31;
        String str6 = this.parentStyleName;
        return hashCode + (str6 != null ? str6.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OdfGraphicStyle(fillColor=");
        sb.append(this.fillColor);
        sb.append(", fillNone=");
        sb.append(this.fillNone);
        sb.append(", fillGradientName=");
        sb.append(this.fillGradientName);
        sb.append(", fillHatchName=");
        sb.append(this.fillHatchName);
        sb.append(", strokeColor=");
        sb.append(this.strokeColor);
        sb.append(", strokeWidth=");
        sb.append(this.strokeWidth);
        sb.append(", strokeNone=");
        sb.append(this.strokeNone);
        sb.append(", textStyle=");
        sb.append(this.textStyle);
        sb.append(", parentStyleName=");
        return StringUtils.closeWith(sb, this.parentStyleName, ")");
    }
}
