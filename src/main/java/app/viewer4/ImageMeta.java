/*
 * Holds an image's stored width and height together with an orientation, which defaults to Normal.
 * It derives display dimensions by choosing between the two stored values according to the
 * orientation's swapsAxes flag. Equality and hashing cover all three fields.
 */
package app.viewer4;

import app.opener.StringHelper;
import app.ripple.StringUtils;

public final class ImageMeta {

    public final int width;

    public final int height;

    public final ImageRotation orientation;

    /**
     * Shorthand for an ImageMeta whose orientation is ImageRotation.Normal.
     */
    public ImageMeta(int width, int height) {
        this(width, height, ImageRotation.Normal);
    }

    public ImageMeta(int width, int height, ImageRotation orientation) {
        this.width = width;
        this.height = height;
        this.orientation = orientation;
    }

    /** The width when the orientation's axis flag is set, otherwise the height. */
    public final int getDisplayWidth() {
        // For width 4000 and height 3000, this returns 4000 when swapsAxes is set and 3000 when it
        // is clear.
        return orientation.swapsAxes ? width : height;
    }

    /** The height when the orientation's axis flag is set, otherwise the width. */
    public final int getDisplayHeight() {
        // Mirrors getDisplayWidth, so the two methods always return different stored fields, one
        // width and one height.
        return orientation.swapsAxes ? height : width;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageMeta)) {
            return false;
        }
        ImageMeta other = (ImageMeta) obj;
        if (this.width != other.width) {
            return false;
        }
        if (this.height != other.height) {
            return false;
        }
        // Orientation is compared with ==. Two metas of the same size but with different
        // orientations are unequal.
        return this.orientation == other.orientation;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.width) * 31;
        // The orientation's hash is added to StringUtils.combineHash of the height and width times
        // 31, so all three fields used by equals feed the result.
        return this.orientation.hashCode() + StringUtils.combineHash(this.height, hashCode, 31);
    }

    @Override
    public final String toString() {
        StringBuilder resultStringBuilder = StringHelper.buildIntPair(this.width, this.height, "ImageMeta(width=", ", height=", ", orientation=");
        resultStringBuilder.append(this.orientation);
        resultStringBuilder.append(")");
        return resultStringBuilder.toString();
    }
}
