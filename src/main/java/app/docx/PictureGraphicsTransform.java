/*
 * Immutable value holding a picture's rotation in degrees, x and y scale and a fit scale,
 * compared, hashed and printed over all four floats.
 */
package app.docx;

import app.hashing.HashMix;
import app.ripple.StringUtils;

public final class PictureGraphicsTransform {
    public final float rotationDegrees;
    public final float scaleX;
    public final float scaleY;
    public final float fitScale;

    public PictureGraphicsTransform(float f, float f2, float f3, float f4) {
        this.rotationDegrees = f;
        this.scaleX = f2;
        this.scaleY = f3;
        this.fitScale = f4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PictureGraphicsTransform)) {
            return false;
        }
        PictureGraphicsTransform other = (PictureGraphicsTransform) obj;
        // Float.compare makes NaN equal to NaN and tells 0.0f from -0.0f, unlike ==, so a
        // transform with NaN fields still equals itself.
        return Float.compare(this.rotationDegrees, other.rotationDegrees) == 0 && Float.compare(this.scaleX, other.scaleX) == 0 && Float.compare(this.scaleY, other.scaleY) == 0 && Float.compare(this.fitScale, other.fitScale) == 0;
    }

    public final int hashCode() {
        // Depends only on the four fields equals compares, so transforms equal under equals hash
        // alike.
        return Float.hashCode(this.fitScale) + HashMix.c(this.scaleY, HashMix.c(this.scaleX, Float.hashCode(this.rotationDegrees) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder r = StringUtils.r("DocxPictureGraphicsTransform(rotationDegrees=", this.rotationDegrees, ", scaleX=", this.scaleX, ", scaleY=");
        r.append(this.scaleY);
        r.append(", fitScale=");
        r.append(this.fitScale);
        r.append(")");
        return r.toString();
    }
}
