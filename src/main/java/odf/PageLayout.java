/*
 * Immutable page geometry: the page width and height, the four margins as floats in pixel units,
 * and an optional background of ShapeProperties. equals and hashCode cover all seven fields, and
 * the float fields are compared with Float.compare.
 */
package odf;

import format.StringUtils;
import hashing.HashMix;
import pptx.ShapeProperties;

public final class PageLayout {

    /**
     * The width and height are stored as given, with no check that they are positive or that the
     * margins fit inside them.
     */
    public final float pageWidthPx;

    public final float pageHeightPx;

    public final float marginLeftPx;

    public final float marginTopPx;

    public final float marginRightPx;

    public final float marginBottomPx;

    /**
     * The background may be null and then adds 0 to the hash.
     */
    public final ShapeProperties background;

    public PageLayout(float pageWidthPx, float pageHeightPx, float marginLeftPx, float marginTopPx, float marginRightPx, float marginBottomPx, ShapeProperties background) {
        this.pageWidthPx = pageWidthPx;
        this.pageHeightPx = pageHeightPx;
        this.marginLeftPx = marginLeftPx;
        this.marginTopPx = marginTopPx;
        this.marginRightPx = marginRightPx;
        this.marginBottomPx = marginBottomPx;
        this.background = background;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageLayout)) {
            return false;
        }
        PageLayout odfPageLayout = (PageLayout) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This keeps
        // equals consistent with Float.hashCode in hashCode.
        return Float.compare(this.pageWidthPx, odfPageLayout.pageWidthPx) == 0 && Float.compare(this.pageHeightPx, odfPageLayout.pageHeightPx) == 0 && Float.compare(this.marginLeftPx, odfPageLayout.marginLeftPx) == 0 && Float.compare(this.marginTopPx, odfPageLayout.marginTopPx) == 0 && Float.compare(this.marginRightPx, odfPageLayout.marginRightPx) == 0 && Float.compare(this.marginBottomPx, odfPageLayout.marginBottomPx) == 0 && ae.l_2.c(this.background, odfPageLayout.background);
    }

    @Override
    public final int hashCode() {
        // The fields are folded in declaration order, width first and bottom margin last, each
        // step using multiplier 31; the background hash is added at the end.
        int hash = HashMix.mixFloat(this.marginBottomPx, HashMix.mixFloat(this.marginRightPx, HashMix.mixFloat(this.marginTopPx, HashMix.mixFloat(this.marginLeftPx, HashMix.mixFloat(this.pageHeightPx, Float.hashCode(this.pageWidthPx) * 31, 31), 31), 31), 31), 31);
        ShapeProperties shapeProperties = this.background;
        return hash + (shapeProperties == null ? 0 : shapeProperties.hashCode());
    }

    @Override
    public final String toString() {
        // The StringUtils helpers append the fields as name=value pairs in declaration order, and
        // the background is appended last.
        StringBuilder builder = StringUtils.builder("OdfPageLayout(pageWidthPx=", this.pageWidthPx, ", pageHeightPx=", this.pageHeightPx, ", marginLeftPx=");
        StringUtils.appendPair(builder, this.marginLeftPx, ", marginTopPx=", this.marginTopPx, ", marginRightPx=");
        StringUtils.appendPair(builder, this.marginRightPx, ", marginBottomPx=", this.marginBottomPx, ", background=");
        builder.append(this.background);
        builder.append(")");
        return builder.toString();
    }
}
