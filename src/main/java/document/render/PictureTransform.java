/*
 * Value holding a rotation in degrees, separate horizontal and vertical scale factors, and a fit
 * scale. Equality, hashing and the text form all cover the four floats in declaration order.
 */
package document.render;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;

public final class PictureTransform {
    public final float rotationDegrees;
    public final float scaleX;
    public final float scaleY;
    public final float fitScale;

    public PictureTransform(float rotationDegrees, float scaleX, float scaleY, float fitScale) {
        this.rotationDegrees = rotationDegrees;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.fitScale = fitScale;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PictureTransform)) {
            return false;
        }
        PictureTransform pictureTransform = (PictureTransform) o;
        // Float.compare is used for each field, so NaN matches NaN and 0.0 differs from -0.0,
        // which stays consistent with Float.hashCode in hashCode.
        if (Float.compare(this.rotationDegrees, pictureTransform.rotationDegrees) != 0) {
            return false;
        }
        if (Float.compare(this.scaleX, pictureTransform.scaleX) != 0) {
            return false;
        }
        if (Float.compare(this.scaleY, pictureTransform.scaleY) != 0) {
            return false;
        }
        if (Float.compare(this.fitScale, pictureTransform.fitScale) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Rotation's hash times 31 is folded with scaleX, and then with scaleY, through
        // HashCombiner.mixFloat with multiplier 31, and fitScale's hash is added last. Reordering
        // these calls changes every hash value.
        return Float.hashCode(this.fitScale) + HashCombiner.mixFloat(this.scaleY, HashCombiner.mixFloat(this.scaleX, Float.hashCode(this.rotationDegrees) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        float rotation = this.rotationDegrees;
        float scaleX = this.scaleX;
        // The text starts with "DocxPictureGraphicsTransform(" rather than the class name;
        // HashUtil.twoFloatsBuilder supplies the first two fields and their labels, and the rest
        // is appended here.
        StringBuilder builder = HashUtil.twoFloatsBuilder("DocxPictureGraphicsTransform(rotationDegrees=", rotation, ", scaleX=", scaleX, ", scaleY=");
        builder.append(this.scaleY);
        builder.append(", fitScale=");
        builder.append(this.fitScale);
        builder.append(")");
        return builder.toString();
    }
}
