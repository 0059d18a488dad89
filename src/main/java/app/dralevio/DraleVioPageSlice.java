/*
 * Immutable record of one page's slice: its index, the range of blocks placed on it and the pixel
 * height they use, with equality, hashing and text form built from all three fields.
 */
package app.dralevio;

import app.util.Intrinsics;

import kotlin.ranges.IntRange;

import strings.StringConcat;

/**
 * A slice assigned to one page: which blocks belong to the page and how much content it holds.
 */
public final class DraleVioPageSlice {
    public final int pageIndex;
    public final IntRange blockRange;
    public final int usedHeightPx;

    public DraleVioPageSlice(int pageIndex, IntRange blockRange, int usedHeightPx) {
        Intrinsics.checkNotNullParameter(blockRange, "blockRange");
        this.pageIndex = pageIndex;
        this.blockRange = blockRange;
        this.usedHeightPx = usedHeightPx;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DraleVioPageSlice)) return false;
        DraleVioPageSlice that = (DraleVioPageSlice) other;
        if (this.pageIndex != that.pageIndex) return false;
        if (!Intrinsics.areEqual(this.blockRange, that.blockRange)) return false;
        return this.usedHeightPx == that.usedHeightPx;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order pageIndex, blockRange, usedHeightPx with multiplier 31, so
        // slices that are equal under equals get equal hashes; for example, pageIndex 1, range
        // hash h and height 10 give (31 + h) * 31 + 10.
        return Integer.hashCode(this.usedHeightPx) + (this.blockRange.hashCode()
                + (Integer.hashCode(this.pageIndex) * 31)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DraleVioPageSlice(pageIndex=");
        sb.append(this.pageIndex);
        sb.append(", blockRange=");
        sb.append(this.blockRange);
        sb.append(", usedHeightPx=");
        return StringConcat.appendIntAndBuild(sb, this.usedHeightPx, ")");
    }
}
