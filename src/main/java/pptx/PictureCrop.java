/*
 * Immutable set of four crop offsets for a picture, one per edge, compared and hashed by value.
 */
package pptx;

import app.opener.StringHelper;
import app.ripple.StringUtils;

public final class PictureCrop {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public PictureCrop(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PictureCrop)) {
            return false;
        }
        PictureCrop other = (PictureCrop) o;
        if (left != other.left) {
            return false;
        }
        if (top != other.top) {
            return false;
        }
        if (right != other.right) {
            return false;
        }
        return bottom == other.bottom;
    }

    @Override
    public final int hashCode() {
        // All four edges feed the hash, matching the fields equals compares. It starts from left
        // times 31, passes top and right through StringUtils.mixInt with factor 31, and adds
        // bottom last.
        int hash = Integer.hashCode(left) * 31;
        int withTop = StringUtils.mixInt(top, hash, 31);
        int withRight = StringUtils.mixInt(right, withTop, 31);
        return Integer.hashCode(bottom) + withRight;
    }

    @Override
    public final String toString() {
        // The text is built in two steps: the first call joins left and top with their labels and
        // opens the right label, and the second appends right, bottom and the closing parenthesis.
        return StringHelper.finishWithTwoInts(
                StringHelper.startWithTwoInts(left, top, "PptxPictureCrop(left=", ", top=", ", right="), right,
                ", bottom=", bottom, ")");
    }
}
