/*
 * Holds a page's width, height and four margins as floats, plus an optional background, as an
 * immutable value. equals compares each float through Float.compare, and hashCode uses
 * Float.hashCode and HashCombiner.combineFloat, so the two agree on NaN and signed zero. The six
 * floats are folded in field order with multiplier 31, and the background's hash is added last.
 */
package odf;

import shared.reader.HashCombiner;
import pptx.ShapeProperties;

/** Page size and margins, with an optional background. */
public final class OdfPageLayout {
    public final float pageWidthPx;
    public final float pageHeightPx;
    public final float marginLeftPx;
    public final float marginTopPx;
    public final float marginRightPx;
    public final float marginBottomPx;

    /**
     * May be null; hashCode then adds 0 for it.
     */
    public final ShapeProperties background;

    public OdfPageLayout(float pageWidthPx, float pageHeightPx, float marginLeftPx, float marginTopPx, float marginRightPx, float marginBottomPx, ShapeProperties shapeProperties) {
        this.pageWidthPx = pageWidthPx;
        this.pageHeightPx = pageHeightPx;
        this.marginLeftPx = marginLeftPx;
        this.marginTopPx = marginTopPx;
        this.marginRightPx = marginRightPx;
        this.marginBottomPx = marginBottomPx;
        this.background = shapeProperties;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OdfPageLayout)) return false;
        OdfPageLayout that = (OdfPageLayout) other;
        // Float.compare, not ==, keeps equals consistent with hashCode. Two NaN widths count as
        // equal here, while 0.0f and -0.0f do not.
        if (Float.compare(this.pageWidthPx, that.pageWidthPx) != 0) return false;
        if (Float.compare(this.pageHeightPx, that.pageHeightPx) != 0) return false;
        if (Float.compare(this.marginLeftPx, that.marginLeftPx) != 0) return false;
        if (Float.compare(this.marginTopPx, that.marginTopPx) != 0) return false;
        if (Float.compare(this.marginRightPx, that.marginRightPx) != 0) return false;
        if (Float.compare(this.marginBottomPx, that.marginBottomPx) != 0) return false;
        if (!le.k_2.c(this.background, that.background)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the width's hash times 31, then HashCombiner.combineFloat folds in each
        // remaining float in field order. Changing this order changes every hash value.
        int result = Float.hashCode(pageWidthPx) * 31;
        result = HashCombiner.combineFloat(pageHeightPx, result, 31);
        result = HashCombiner.combineFloat(marginLeftPx, result, 31);
        result = HashCombiner.combineFloat(marginTopPx, result, 31);
        result = HashCombiner.combineFloat(marginRightPx, result, 31);
        result = HashCombiner.combineFloat(marginBottomPx, result, 31);
        result += (background == null ? 0 : background.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OdfPageLayout(pageWidthPx=");
        sb.append(pageWidthPx);
        sb.append(", pageHeightPx=");
        sb.append(pageHeightPx);
        sb.append(", marginLeftPx=");
        sb.append(marginLeftPx);
        sb.append(", marginTopPx=");
        sb.append(marginTopPx);
        sb.append(", marginRightPx=");
        sb.append(marginRightPx);
        sb.append(", marginBottomPx=");
        sb.append(marginBottomPx);
        sb.append(", background=");
        sb.append(background);
        sb.append(")");
        return sb.toString();
    }
}
