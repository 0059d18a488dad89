/*
 * Integer rectangle with left, top, right and bottom edges; toString labels right and bottom as
 * exclusive. width is right minus left and height is bottom minus top. Equality and hashing cover
 * all four edges.
 */
package app.batch;

public final class ScanTrimBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public ScanTrimBounds(int i, int i2, int i3, int i4) {
        super();
        this.left = i;
        this.top = i2;
        this.right = i3;
        this.bottom = i4;
    }

    /**
     * With top 20 and bottom 70 the height is 50. Nothing here keeps the edges ordered, so bottom
     * below top gives a negative height.
     */
    public final int height() {
        return bottom - top;
    }

    public final int getLeft() {
        return left;
    }

    public final int getTop() {
        return top;
    }

    /**
     * With left 10 and right 110 the width is 100.
     */
    public final int width() {
        return right - left;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ScanTrimBounds)) {
            return false;
        }
        ScanTrimBounds other = (ScanTrimBounds) object;
        if (this.left != other.left) {
            return false;
        }
        if (this.top != other.top) {
            return false;
        }
        if (this.right != other.right) {
            return false;
        }
        return this.bottom == other.bottom;
    }

    @Override
    public final int hashCode() {
        // Combines the edges in declaration order, multiplying by 31 after each of the first
        // three.
        int result = Integer.hashCode(this.left) * 31;
        result = (Integer.hashCode(this.top) + result) * 31;
        result = (Integer.hashCode(this.right) + result) * 31;
        return Integer.hashCode(this.bottom) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("ScanTrimBounds(left=").append(this.left).append(", top=").append(this.top).append(", rightExclusive=").append(this.right).append(", bottomExclusive=").append(this.bottom).append(")").toString();
    }
}
