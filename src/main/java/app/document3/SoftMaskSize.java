/*
 * Holds a float width and height. toString also reports the fixed names GS0 and Im1, which are not
 * fields.
 */
package app.document3;

import hashing.HashMix;

public final class SoftMaskSize {
    public final float width;
    public final float height;

    public SoftMaskSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SoftMaskSize) {
                SoftMaskSize softMaskSize = (SoftMaskSize) obj;
                // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f.
                if (Float.compare(this.width, softMaskSize.width) == 0 && Float.compare(this.height, softMaskSize.height) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // width is mixed into a fixed starting value, and then height's hash is added.
        return Float.hashCode(this.height) + HashMix.mixFloat(this.width, 70369783, 31);
    }

    public final String toString() {
        return "ContentSoftMask(name=GS0, imageName=Im1, width=" + this.width + ", height=" + this.height + ")";
    }
}
