/*
 * Holds the fill, stroke and text settings of one graphic style as an immutable value, together
 * with a parent style name. Every field except textStyle is hashed with a null test and adds 0
 * when null. equals, hashCode and toString all go through the nine fields in declaration order, so
 * a field added to one must be added to the other two in the same place.
 */
package odf;

import app.coroutine.jobs.HashUtil;

public final class OdfGraphicStyle {
    public final String fillColor;
    /**
     * Boolean, not boolean, so the field can be true, false or null. The same holds for
     * strokeNone.
     */
    public final Boolean fillNone;
    public final String fillGradientName;
    public final String fillHatchName;
    public final String strokeColor;
    public final String strokeWidth;
    public final Boolean strokeNone;

    /**
     * hashCode reads this field without a null test, so it must be non-null whenever hashCode
     * runs.
     */
    public final ParagraphStyle textStyle;
    public final String parentStyleName;

    public OdfGraphicStyle(String fillColor, Boolean fillNone, String fillGradientName, String fillHatchName,
            String strokeColor, String strokeWidth, Boolean strokeNone, ParagraphStyle textStyle,
            String parentStyleName) {
        this.fillColor = fillColor;
        this.fillNone = fillNone;
        this.fillGradientName = fillGradientName;
        this.fillHatchName = fillHatchName;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.strokeNone = strokeNone;
        this.textStyle = textStyle;
        this.parentStyleName = parentStyleName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OdfGraphicStyle)) return false;
        OdfGraphicStyle that = (OdfGraphicStyle) other;
        if (!le.k_2.c(this.fillColor, that.fillColor)) return false;
        if (!le.k_2.c(this.fillNone, that.fillNone)) return false;
        if (!le.k_2.c(this.fillGradientName, that.fillGradientName)) return false;
        if (!le.k_2.c(this.fillHatchName, that.fillHatchName)) return false;
        if (!le.k_2.c(this.strokeColor, that.strokeColor)) return false;
        if (!le.k_2.c(this.strokeWidth, that.strokeWidth)) return false;
        if (!le.k_2.c(this.strokeNone, that.strokeNone)) return false;
        if (!le.k_2.c(this.textStyle, that.textStyle)) return false;
        if (!le.k_2.c(this.parentStyleName, that.parentStyleName)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A multiply-by-31 fold over the fields in declaration order, wrapping on int overflow.
        // Example: if only fillColor (hash h) and textStyle (hash t) are set, the result is h·31^8
        // + t·31.
        int result = (fillColor == null ? 0 : fillColor.hashCode()) * 31;
        result += (fillNone == null ? 0 : fillNone.hashCode());
        result *= 31;
        result += (fillGradientName == null ? 0 : fillGradientName.hashCode());
        result *= 31;
        result += (fillHatchName == null ? 0 : fillHatchName.hashCode());
        result *= 31;
        result += (strokeColor == null ? 0 : strokeColor.hashCode());
        result *= 31;
        result += (strokeWidth == null ? 0 : strokeWidth.hashCode());
        result *= 31;
        result += (strokeNone == null ? 0 : strokeNone.hashCode());
        result *= 31;
        result += textStyle.hashCode();
        result *= 31;
        result += (parentStyleName == null ? 0 : parentStyleName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OdfGraphicStyle(fillColor=");
        sb.append(fillColor);
        sb.append(", fillNone=");
        sb.append(fillNone);
        sb.append(", fillGradientName=");
        sb.append(fillGradientName);
        sb.append(", fillHatchName=");
        sb.append(fillHatchName);
        sb.append(", strokeColor=");
        sb.append(strokeColor);
        sb.append(", strokeWidth=");
        sb.append(strokeWidth);
        sb.append(", strokeNone=");
        sb.append(strokeNone);
        sb.append(", textStyle=");
        sb.append(textStyle);
        sb.append(", parentStyleName=");
        return HashUtil.appendClose(sb, parentStyleName, ")");
    }
}
