/*
 * Value holder for a tab grid's pixel origin, pixel step and pixels-per-twip factor, with
 * field-by-field equals and hashCode.
 */
package document.render;

import shared.reader.HashCombiner;

public final class DocxTabGrid {
    public final float originPx;
    public final float stepPx;
    public final float pxPerTwip;

    public DocxTabGrid(float originPx, float stepPx, float pxPerTwip) {
        this.originPx = originPx;
        this.stepPx = stepPx;
        this.pxPerTwip = pxPerTwip;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocxTabGrid)) {
            return false;
        }
        DocxTabGrid docxTabGrid = (DocxTabGrid) other;
        // Float.compare treats NaN as equal to itself and separates 0.0 from -0.0, so grids built
        // from those values compare differently than with ==.
        return Float.compare(this.originPx, docxTabGrid.originPx) == 0 && Float.compare(this.stepPx, docxTabGrid.stepPx) == 0 && Float.compare(this.pxPerTwip, docxTabGrid.pxPerTwip) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds originPx, then stepPx, through HashCombiner.combineFloat, then adds pxPerTwip's
        // hash.
        return Float.hashCode(this.pxPerTwip) + HashCombiner.combineFloat(this.stepPx, Float.hashCode(this.originPx) * 31, 31);
    }

    @Override
    public final String toString() {
        return "DocxTabGrid(originPx=" + this.originPx + ", stepPx=" + this.stepPx + ", pxPerTwip=" + this.pxPerTwip + ")";
    }
}
