/*
 * Value type for a rectangle given by left, top, right and bottom floats, plus two flags,
 * fullWidth and affectsEmptyAnchors. equals, hashCode and toString cover all six fields.
 */
package document.render;

import shared.reader.HashCombiner;

public final class DocxFloatExclusion {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final boolean fullWidth;
    public final boolean affectsEmptyAnchors;

    /**
     * Shorter form that sets affectsEmptyAnchors to false.
     */
    public DocxFloatExclusion(float left, float top, float right, float bottom, boolean fullWidth) {
        this(left, top, right, bottom, fullWidth, false);
    }
    /**
     * No ordering of the edges is checked; left may exceed right and top may exceed bottom.
     */
    public DocxFloatExclusion(float left, float top, float right, float bottom,
                              boolean fullWidth, boolean affectsEmptyAnchors) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.fullWidth = fullWidth;
        this.affectsEmptyAnchors = affectsEmptyAnchors;
    }
    public final boolean getAffectsEmptyAnchors() { return this.affectsEmptyAnchors; }
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DocxFloatExclusion)) return false;
        DocxFloatExclusion other = (DocxFloatExclusion) obj;
        // Float.compare makes NaN equal to NaN and tells 0.0f from -0.0f, unlike ==.
        return Float.compare(left, other.left) == 0
                && Float.compare(top, other.top) == 0
                && Float.compare(right, other.right) == 0
                && Float.compare(bottom, other.bottom) == 0
                && this.fullWidth == other.fullWidth
                && this.affectsEmptyAnchors == other.affectsEmptyAnchors;
    }
    public final int hashCode() {
        // Folds left, top, right, bottom and fullWidth through HashCombiner in that order with
        // multiplier 31, then adds the hash of affectsEmptyAnchors last.
        return Boolean.hashCode(this.affectsEmptyAnchors)
                + HashCombiner.addBoolean(
                        HashCombiner.addFloat(bottom, HashCombiner.addFloat(right, HashCombiner.addFloat(top, Float.hashCode(left) * 31, 31), 31), 31),
                        31,
                        this.fullWidth);
    }
    public final String toString() {
        return "DocxFloatExclusion(left=" + left + ", top=" + top + ", right=" + right
                + ", bottom=" + bottom + ", fullWidth=" + this.fullWidth
                + ", affectsEmptyAnchors=" + this.affectsEmptyAnchors + ")";
    }
}
