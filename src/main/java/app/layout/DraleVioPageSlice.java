/*
 * Value holder for one page of a layout: the page index, the range of blocks on it, the pixel
 * height used and whether it begins at a document break. Equality, hashing and the text form cover
 * all four fields.
 */
package app.layout;

import le.k_2;
import kotlin.ranges.IntRange;

import app.coroutine.jobs.HashUtil;

public final class DraleVioPageSlice {
    public final int pageIndex;
    public final IntRange blockRange;
    public final int usedHeightPx;
    public final boolean startsAtDocumentBreak;

    public DraleVioPageSlice(int i, IntRange blockRange, int i2, boolean z) {
        k_2.g(blockRange, "blockRange");
        this.pageIndex = i;
        this.blockRange = blockRange;
        this.usedHeightPx = i2;
        this.startsAtDocumentBreak = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DraleVioPageSlice)) {
            return false;
        }
        DraleVioPageSlice draleVioPageSlice = (DraleVioPageSlice) obj;
        if (this.pageIndex != draleVioPageSlice.pageIndex) {
            return false;
        }
        if (!k_2.c(this.blockRange, draleVioPageSlice.blockRange)) {
            return false;
        }
        if (this.usedHeightPx != draleVioPageSlice.usedHeightPx) {
            return false;
        }
        if (this.startsAtDocumentBreak == draleVioPageSlice.startsAtDocumentBreak) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds pageIndex, blockRange and usedHeightPx with factor 31 in declaration order, then
        // adds the boolean's hash. It uses exactly the fields equals compares, so equal slices
        // hash equally.
        return Boolean.hashCode(this.startsAtDocumentBreak) + HashUtil.combineInt(this.usedHeightPx, (this.blockRange.hashCode() + (Integer.hashCode(this.pageIndex) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "DraleVioPageSlice(pageIndex=" + this.pageIndex + ", blockRange=" + this.blockRange + ", usedHeightPx=" + this.usedHeightPx + ", startsAtDocumentBreak=" + this.startsAtDocumentBreak + ")";
    }
}
