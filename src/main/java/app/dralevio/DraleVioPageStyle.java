/*
 * Immutable value holder for how a page is drawn and laid out: a background colour string,
 * optional width and height limits, four padding sides, an optional column count with a gap and a
 * separator flag, and a paged-canvas flag, all set in one constructor call. Instances compare by
 * value, so two styles built from the same arguments are equal and hash alike, which makes them
 * usable as map keys.
 */
package app.dralevio;

import app.layout.LayoutMath;

import app.ripple.StringUtils;

import app.util.Intrinsics;

import hashing.HashMix;

/**
 * Page style: background, size limits, padding and column settings.
 */
public final class DraleVioPageStyle {
    public final String backgroundColor;
    /**
     * maxWidthPx, minHeightPx and columnCount are nullable, unlike the padding and gap ints; a
     * null equals only another null, and it hashes to 0 just as Integer 0 does, so those two
     * differ under equals but collide in hashCode.
     */
    public final Integer maxWidthPx;
    public final Integer minHeightPx;
    public final int paddingTopPx;
    public final int paddingRightPx;
    public final int paddingBottomPx;
    public final int paddingLeftPx;
    public final Integer columnCount;
    public final int columnGapPx;
    public final boolean columnSeparator;
    public final boolean pagedCanvas;

    /**
     * Nothing is validated or clamped here; negative padding or a columnCount outside 1..6 is
     * stored as passed, while DraleVioPaginator clamps its own count to 1..6.
     */
    public DraleVioPageStyle(String backgroundColor, Integer maxWidthPx, Integer minHeightPx,
                             int paddingTopPx, int paddingRightPx, int paddingBottomPx, int paddingLeftPx,
                             Integer columnCount, int columnGapPx, boolean columnSeparator,
                             boolean pagedCanvas) {
        this.backgroundColor = backgroundColor;
        this.maxWidthPx = maxWidthPx;
        this.minHeightPx = minHeightPx;
        this.paddingTopPx = paddingTopPx;
        this.paddingRightPx = paddingRightPx;
        this.paddingBottomPx = paddingBottomPx;
        this.paddingLeftPx = paddingLeftPx;
        this.columnCount = columnCount;
        this.columnGapPx = columnGapPx;
        this.columnSeparator = columnSeparator;
        this.pagedCanvas = pagedCanvas;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares every field, the nullable ones through areEqual so two nulls match;
        // backgroundColor is compared as text, so colour strings that differ only in case or
        // format count as different.
        if (this == other) return true;
        if (!(other instanceof DraleVioPageStyle)) return false;
        DraleVioPageStyle that = (DraleVioPageStyle) other;
        if (!Intrinsics.areEqual(this.backgroundColor, that.backgroundColor)) return false;
        if (!Intrinsics.areEqual(this.maxWidthPx, that.maxWidthPx)) return false;
        if (!Intrinsics.areEqual(this.minHeightPx, that.minHeightPx)) return false;
        if (this.paddingTopPx != that.paddingTopPx) return false;
        if (this.paddingRightPx != that.paddingRightPx) return false;
        if (this.paddingBottomPx != that.paddingBottomPx) return false;
        if (this.paddingLeftPx != that.paddingLeftPx) return false;
        if (!Intrinsics.areEqual(this.columnCount, that.columnCount)) return false;
        if (this.columnGapPx != that.columnGapPx) return false;
        if (this.columnSeparator != that.columnSeparator) return false;
        return this.pagedCanvas == that.pagedCanvas;
    }

    @Override
    public final int hashCode() {
        // Walks the fields in the same order as equals so equal styles hash alike; nullable fields
        // add 0 when null, and pagedCanvas is added last without a further multiply by 31.
        int h = (this.backgroundColor == null ? 0 : this.backgroundColor.hashCode()) * 31;
        h = (h + (this.maxWidthPx == null ? 0 : this.maxWidthPx.hashCode())) * 31;
        h = (h + (this.minHeightPx == null ? 0 : this.minHeightPx.hashCode())) * 31;
        h = StringUtils.hashInt(this.paddingTopPx, h, 31);
        h = StringUtils.hashInt(this.paddingRightPx, h, 31);
        h = StringUtils.hashInt(this.paddingBottomPx, h, 31);
        h = StringUtils.hashInt(this.paddingLeftPx, h, 31);
        h = (h + (this.columnCount == null ? 0 : this.columnCount.hashCode())) * 31;
        h = StringUtils.hashInt(this.columnGapPx, h, 31);
        h = HashMix.hashBoolean(h, 31, this.columnSeparator);
        return Boolean.hashCode(this.pagedCanvas) + h;
    }

    @Override
    public final String toString() {
        // Lists every field by name in declaration order, printing null for unset optional fields.
        StringBuilder sb = new StringBuilder("DraleVioPageStyle(backgroundColor=");
        sb.append(this.backgroundColor);
        sb.append(", maxWidthPx=");
        sb.append(this.maxWidthPx);
        sb.append(", minHeightPx=");
        sb.append(this.minHeightPx);
        sb.append(", paddingTopPx=");
        sb.append(this.paddingTopPx);
        sb.append(", paddingRightPx=");
        sb.append(this.paddingRightPx);
        sb.append(", paddingBottomPx=");
        sb.append(this.paddingBottomPx);
        sb.append(", paddingLeftPx=");
        sb.append(this.paddingLeftPx);
        sb.append(", columnCount=");
        sb.append(this.columnCount);
        sb.append(", columnGapPx=");
        sb.append(this.columnGapPx);
        sb.append(", columnSeparator=");
        sb.append(this.columnSeparator);
        sb.append(", pagedCanvas=");
        return LayoutMath.appendBoolAndTrim(")", sb, this.pagedCanvas);
    }
}
