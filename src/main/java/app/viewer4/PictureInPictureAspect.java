/*
 * Value pair of a width and a height, with value equality, hashing and a string form.
 */
package app.viewer4;

import app.ripple.StringUtils;

public final class PictureInPictureAspect {

    public final int width;

    public final int height;

    public PictureInPictureAspect(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PictureInPictureAspect)) {
            return false;
        }
        PictureInPictureAspect other = (PictureInPictureAspect) obj;
        if (this.width != other.width) {
            return false;
        }
        // Equal only when both ints match; the instanceof test above already rejects null and
        // other types.
        return this.height == other.height;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.width) * 31;
        // For 16 by 9 this gives 16 * 31 + 9 = 505, since Integer.hashCode returns the int itself.
        return Integer.hashCode(this.height) + result;
    }

    @Override
    public final String toString() {
        return StringUtils.formatIntPair(this.width, this.height, "PictureInPictureAspect(width=", ", height=", ")");
    }
}
