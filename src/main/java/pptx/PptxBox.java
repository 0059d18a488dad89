/*
 * Immutable geometry of a slide shape: integer position and size, optional rotation, horizontal
 * and vertical flips, and an optional affine transform. It has value semantics: equals, hashCode
 * and toString each cover all eight fields, so two boxes with the same numbers are
 * interchangeable.
 */
package pptx;

import shared.reader.HashCombiner;
import text2.HashUtils;

public final class PptxBox {
    public final long x;
    public final long y;
    public final long width;
    public final long height;
    /**
     * Null means no rotation was given, which is kept separate from an explicit 0.0.
     */
    public final Double rotationDegrees;
    public final boolean flipHorizontal;
    public final boolean flipVertical;
    /**
     * Optional extra transform; null when absent.
     */
    public final AffineTransform affine;

    public final long getX() {
        return this.x;
    }

    public final long getY() {
        return this.y;
    }

    /**
     * Plain box with no rotation, no flips and no affine transform.
     */
    public PptxBox(long j, long j2, long j3, long j4) {
        this(j, j2, j3, j4, null, false, false, null);
    }

    public PptxBox(long j, long j2, long j3, long j4, Double d, boolean z, boolean z2, AffineTransform affineTransform) {
        this.x = j;
        this.y = j2;
        this.width = j3;
        this.height = j4;
        this.rotationDegrees = d;
        this.flipHorizontal = z;
        this.flipVertical = z2;
        this.affine = affineTransform;
    }

    /**
     * Compares coordinates and flags directly, and compares rotation and affine null-aware, so
     * null and 0.0 rotation are not equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PptxBox)) {
            return false;
        }
        PptxBox pptxBox = (PptxBox) obj;
        return this.x == pptxBox.x && this.y == pptxBox.y && this.width == pptxBox.width && this.height == pptxBox.height && le.k_2.c(this.rotationDegrees, pptxBox.rotationDegrees) && this.flipHorizontal == pptxBox.flipHorizontal && this.flipVertical == pptxBox.flipVertical && le.k_2.c(this.affine, pptxBox.affine);
    }

    /**
     * Mixes x, y, width and height in order with a multiplier of 31, then the rotation hash (0
     * when null), then both flips, and finally the affine hash (0 when null).
     */
    public final int hashCode() {
        int iF = HashCombiner.mixLong(HashCombiner.mixLong(HashCombiner.mixLong(Long.hashCode(this.x) * 31, 31, this.y), 31, this.width), 31, this.height);
        Double d = this.rotationDegrees;
        int iI = HashCombiner.mixBoolean(HashCombiner.mixBoolean((iF + (d == null ? 0 : d.hashCode())) * 31, 31, this.flipHorizontal), 31, this.flipVertical);
        AffineTransform affineTransform = this.affine;
        return iI + (affineTransform != null ? affineTransform.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sbK = HashUtils.startBuilder(this.x, "PptxBox(x=", ", y=");
        sbK.append(this.y);
        HashUtils.appendLongField(this.width, ", width=", ", height=", sbK);
        sbK.append(this.height);
        sbK.append(", rotationDegrees=");
        sbK.append(this.rotationDegrees);
        sbK.append(", flipHorizontal=");
        sbK.append(this.flipHorizontal);
        sbK.append(", flipVertical=");
        sbK.append(this.flipVertical);
        sbK.append(", affine=");
        sbK.append(this.affine);
        sbK.append(")");
        return sbK.toString();
    }
}
