/*
 * Holds a float scale and a long offset, with value equality. Scales are compared with
 * Float.compare, so NaN equals NaN and 0.0 differs from -0.0. Offsets go through b2.b_2.d in
 * equals and through b2.b_2.j in toString.
 */
package app.viewer4;

public final class ImageTransform {
    public final float scale;
    public final long offset;

    public ImageTransform(float scale, long offset) {
        this.scale = scale;
        this.offset = offset;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageTransform)) {
            return false;
        }
        ImageTransform imageTransform = (ImageTransform) obj;
        return Float.compare(this.scale, imageTransform.scale) == 0 && b2.b_2.d(this.offset, imageTransform.offset);
    }

    public final int hashCode() {
        // Float.hashCode follows the same bit-based rule as Float.compare, so scales that compare
        // equal also hash alike.
        return Long.hashCode(this.offset) + (Float.hashCode(this.scale) * 31);
    }

    public final String toString() {
        return "ImageTransform(scale=" + this.scale + ", offset=" + b2.b_2.j(this.offset) + ")";
    }
}
