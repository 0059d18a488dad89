/*
 * An immutable pair of float width and height values with value equality.
 */
package app.document2;

import shared.reader.HashCombiner;

public final class SoftMaskSize {
    public final float width;
    public final float height;

    public SoftMaskSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SoftMaskSize) {
                SoftMaskSize size = (SoftMaskSize) other;
                // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from
                // -0.0f, which keeps equals consistent with Float.hashCode.
                if (Float.compare(this.width, size.width) == 0 && Float.compare(this.height, size.height) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Width is folded into a fixed seed with multiplier 31, then the Float.hashCode of height
        // is added.
        int hash = HashCombiner.combineFloat(this.width, 70369783, 31);
        return Float.hashCode(this.height) + hash;
    }

    @Override
    public final String toString() {
        // Only width and height vary in this text; everything else is constant.
        return "ContentSoftMask(name=GS0, imageName=Im1, width=" + this.width + ", height=" + this.height + ")";
    }
}
