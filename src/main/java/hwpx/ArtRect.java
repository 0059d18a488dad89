/*
 * Immutable value of four int coordinates named left, top, right and bottom, compared field by
 * field, hashed from the same four fields and printed with their labels.
 */
package hwpx;

import app.opener.StringHelper;
import app.ripple.HashMath;

public final class ArtRect {

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public ArtRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Equal only when all four coordinates match; the class is final, so the instanceof test can't
     * admit a subclass with other rules.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ArtRect)) return false;
        ArtRect rectangle = (ArtRect) other;
        if (this.left != rectangle.left) return false;
        if (this.top != rectangle.top) return false;
        if (this.right != rectangle.right) return false;
        if (this.bottom != rectangle.bottom) return false;
        return true;
    }

    public final int hashCode() {
        // Starts from left times 31, folds top and right in through HashMath.combine with factor
        // 31, then adds bottom's hash, so equal rectangles hash alike.
        int hash = Integer.hashCode(this.left) * 31;
        int topHash = HashMath.combine(this.top, hash, 31);
        int rightHash = HashMath.combine(this.right, topHash, 31);
        return Integer.hashCode(this.bottom) + rightHash;
    }

    public final String toString() {
        return StringHelper.appendIntsToString(StringHelper.startWithInts(this.left, this.top, "ArtRect(left=", ", top=", ", right="), this.right, ", bottom=", this.bottom, ")");
    }
}
