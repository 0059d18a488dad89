/*
 * Immutable band holding x, width, bottom and an optional skipTo value, with a copy helper that
 * replaces only skipTo. equals compares the three floats with Float.compare and skipTo by value.
 */
package document.render;

import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;

public final class DocxFlowBand {
    public final float x;
    public final float width;
    public final float bottom;
    /**
     * Nullable; a null skipTo adds 0 to the hash and matches only another null in equals.
     */
    public final Float skipTo;

    public DocxFlowBand(float x, float width, float bottom, Float skipTo) {
        this.x = x;
        this.width = width;
        this.bottom = bottom;
        this.skipTo = skipTo;
    }

    /**
     * Keeps x, width and bottom from band and sets skipTo to the argument; passing null clears it.
     */
    public static DocxFlowBand withSkipTo(DocxFlowBand band, Float skipTo) {
        return new DocxFlowBand(band.x, band.width, band.bottom, skipTo);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocxFlowBand)) {
            return false;
        }
        DocxFlowBand band = (DocxFlowBand) other;
        return Float.compare(this.x, band.x) == 0 && Float.compare(this.width, band.width) == 0 && Float.compare(this.bottom, band.bottom) == 0 && Intrinsics.areEqual(this.skipTo, band.skipTo);
    }

    @Override
    public final int hashCode() {
        // Hash folds x, then width, then bottom through HashCombiner.combineFloat with multiplier
        // 31, and adds skipTo's hash last.
        int hash = HashCombiner.combineFloat(this.width, Float.hashCode(this.x) * 31, 31);
        Float skip = this.skipTo;
        return HashCombiner.combineFloat(this.bottom, hash, 31) + (skip == null ? 0 : skip.hashCode());
    }

    @Override
    public final String toString() {
        return "DocxFlowBand(x=" + this.x + ", width=" + this.width + ", bottom=" + this.bottom + ", skipTo=" + this.skipTo + ")";
    }
}
