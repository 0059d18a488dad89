/*
 * Immutable record of fourteen int values: source left, top, width and height, six further values,
 * and destination left, top, width and height. Equality, hashing and printing all cover every
 * field in declaration order.
 */
package app.document2;

public final class Placement2 {
    public final int sourceLeft;
    public final int sourceTop;
    public final int sourceWidth;
    public final int sourceHeight;
    public final int xx;
    public final int xy;
    public final int yx;
    public final int yy;
    public final int offsetX;
    public final int offsetY;
    public final int destinationLeft;
    public final int destinationTop;
    public final int destinationWidth;
    public final int destinationHeight;

    /**
     * Stores each argument as given with no range checks, so zero or negative widths and heights
     * are kept; the argument order matches the field order.
     */
    public Placement2(int sourceLeft, int sourceTop, int sourceWidth, int sourceHeight, int xx, int xy, int yx, int yy, int offsetX, int offsetY, int destinationLeft, int destinationTop, int destinationWidth, int destinationHeight) {
        this.sourceLeft = sourceLeft;
        this.sourceTop = sourceTop;
        this.sourceWidth = sourceWidth;
        this.sourceHeight = sourceHeight;
        this.xx = xx;
        this.xy = xy;
        this.yx = yx;
        this.yy = yy;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.destinationLeft = destinationLeft;
        this.destinationTop = destinationTop;
        this.destinationWidth = destinationWidth;
        this.destinationHeight = destinationHeight;
    }

    @Override
    public final boolean equals(Object other) {
        // Returns false at the first differing field, checked in declaration order, so two
        // placements are equal only when all fourteen values match.
        if (this == other) return true;
        if (!(other instanceof Placement2)) return false;
        Placement2 o = (Placement2) other;
        if (this.sourceLeft != o.sourceLeft) return false;
        if (this.sourceTop != o.sourceTop) return false;
        if (this.sourceWidth != o.sourceWidth) return false;
        if (this.sourceHeight != o.sourceHeight) return false;
        if (this.xx != o.xx) return false;
        if (this.xy != o.xy) return false;
        if (this.yx != o.yx) return false;
        if (this.yy != o.yy) return false;
        if (this.offsetX != o.offsetX) return false;
        if (this.offsetY != o.offsetY) return false;
        if (this.destinationLeft != o.destinationLeft) return false;
        if (this.destinationTop != o.destinationTop) return false;
        if (this.destinationWidth != o.destinationWidth) return false;
        if (this.destinationHeight != o.destinationHeight) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from sourceLeft, then for each later field multiplies by 31 and adds that int;
        // Integer.hashCode returns the value unchanged, and overflow wraps without error. With
        // sourceLeft 2, sourceTop 3 and every other field 0, h goes 2, then 65, then is multiplied
        // by 31 once for each of the twelve remaining fields.
        int h = Integer.hashCode(this.sourceLeft);
        h = h * 31 + this.sourceTop;
        h = h * 31 + this.sourceWidth;
        h = h * 31 + this.sourceHeight;
        h = h * 31 + this.xx;
        h = h * 31 + this.xy;
        h = h * 31 + this.yx;
        h = h * 31 + this.yy;
        h = h * 31 + this.offsetX;
        h = h * 31 + this.offsetY;
        h = h * 31 + this.destinationLeft;
        h = h * 31 + this.destinationTop;
        h = h * 31 + this.destinationWidth;
        h = h * 31 + Integer.hashCode(this.destinationHeight);
        return h;
    }

    @Override
    public final String toString() {
        // Lists each field as name=value in declaration order; a field added to the record must
        // also be added to equals, hashCode and this method.
        StringBuilder sb = new StringBuilder("Placement(sourceLeft=");
        sb.append(this.sourceLeft);
        sb.append(", sourceTop=");
        sb.append(this.sourceTop);
        sb.append(", sourceWidth=");
        sb.append(this.sourceWidth);
        sb.append(", sourceHeight=");
        sb.append(this.sourceHeight);
        sb.append(", xx=");
        sb.append(this.xx);
        sb.append(", xy=");
        sb.append(this.xy);
        sb.append(", yx=");
        sb.append(this.yx);
        sb.append(", yy=");
        sb.append(this.yy);
        sb.append(", offsetX=");
        sb.append(this.offsetX);
        sb.append(", offsetY=");
        sb.append(this.offsetY);
        sb.append(", destinationLeft=");
        sb.append(this.destinationLeft);
        sb.append(", destinationTop=");
        sb.append(this.destinationTop);
        sb.append(", destinationWidth=");
        sb.append(this.destinationWidth);
        sb.append(", destinationHeight=");
        sb.append(this.destinationHeight);
        sb.append(")");
        return sb.toString();
    }
}
