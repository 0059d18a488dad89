/*
 * An immutable mapping between a source rectangle and a destination rectangle, each given by left,
 * top, right and bottom. It has value equality, hashing and an identity check. IDENTITY holds 0,
 * 0, 1, 1 for both rectangles.
 */
package app.docx;

import app.hashing.HashMix;

public final class PictureCropGeometry {
    public static final PictureCropGeometry IDENTITY = new PictureCropGeometry(0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f);
    public final float sourceLeft;
    public final float sourceTop;
    public final float sourceRight;
    public final float sourceBottom;
    public final float destinationLeft;
    public final float destinationTop;
    public final float destinationRight;
    public final float destinationBottom;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PictureCropGeometry)) {
            return false;
        }
        PictureCropGeometry pictureCropGeometry = (PictureCropGeometry) obj;
        // Float.compare is used rather than ==, so NaN equals NaN here and 0.0 differs from -0.0.
        // isIdentity uses ==, where -0.0 still counts as 0, so an instance with a -0.0 edge passes
        // isIdentity but is not equal to IDENTITY.
        return Float.compare(this.sourceLeft, pictureCropGeometry.sourceLeft) == 0 && Float.compare(this.sourceTop, pictureCropGeometry.sourceTop) == 0 && Float.compare(this.sourceRight, pictureCropGeometry.sourceRight) == 0 && Float.compare(this.sourceBottom, pictureCropGeometry.sourceBottom) == 0 && Float.compare(this.destinationLeft, pictureCropGeometry.destinationLeft) == 0 && Float.compare(this.destinationTop, pictureCropGeometry.destinationTop) == 0 && Float.compare(this.destinationRight, pictureCropGeometry.destinationRight) == 0 && Float.compare(this.destinationBottom, pictureCropGeometry.destinationBottom) == 0;
    }

    public int hashCode() {
        // Starts from sourceLeft's hash times 31, folds in the next six fields through HashMix.mix
        // with 31, and adds destinationBottom's hash last.
        int result = Float.hashCode(this.sourceLeft) * 31;
        result = HashMix.mix(this.sourceTop, result, 31);
        result = HashMix.mix(this.sourceRight, result, 31);
        result = HashMix.mix(this.sourceBottom, result, 31);
        result = HashMix.mix(this.destinationLeft, result, 31);
        result = HashMix.mix(this.destinationTop, result, 31);
        result = HashMix.mix(this.destinationRight, result, 31);
        return Float.hashCode(this.destinationBottom) + result;
    }

    public String toString() {
        // Prints the prefix "DocxPictureCropGeometry(" rather than the class name.
        return "DocxPictureCropGeometry(sourceLeft=" + this.sourceLeft + ", sourceTop=" + this.sourceTop + ", sourceRight=" + this.sourceRight + ", sourceBottom=" + this.sourceBottom + ", destinationLeft=" + this.destinationLeft + ", destinationTop=" + this.destinationTop + ", destinationRight=" + this.destinationRight + ", destinationBottom=" + this.destinationBottom + ")";
    }

    public PictureCropGeometry(float sourceLeft, float sourceTop, float sourceRight, float sourceBottom, float destinationLeft, float destinationTop, float destinationRight, float destinationBottom) {
        this.sourceLeft = sourceLeft;
        this.sourceTop = sourceTop;
        this.sourceRight = sourceRight;
        this.sourceBottom = sourceBottom;
        this.destinationLeft = destinationLeft;
        this.destinationTop = destinationTop;
        this.destinationRight = destinationRight;
        this.destinationBottom = destinationBottom;
    }

    /**
     * The comparison is exact: a sourceRight of 0.999999 makes this false, even though such a
     * value is close to the identity.
     */
    public final boolean isIdentity() {
        return this.sourceLeft == 0.0f && this.sourceTop == 0.0f && this.sourceRight == 1.0f && this.sourceBottom == 1.0f && this.destinationLeft == 0.0f && this.destinationTop == 0.0f && this.destinationRight == 1.0f && this.destinationBottom == 1.0f;
    }
}
