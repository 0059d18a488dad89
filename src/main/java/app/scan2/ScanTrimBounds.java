/*
 * Rectangle with inclusive left and top edges and exclusive right and bottom edges. Width and
 * height are computed from these edges rather than stored. The constructor does not check the
 * edges, so a right edge below the left edge gives a negative width.
 */
package app.scan2;

public final class ScanTrimBounds {
    public final int left;
    public final int top;
    public final int rightExclusive;

    public final int getWidth() {
        // Because the right edge is exclusive, left 10 and rightExclusive 110 give a width of 100.
        return rightExclusive - left;
    }

    public final int getHeight() {
        // Computed the same way as the width: top 0 and bottomExclusive 50 give 50.
        return bottomExclusive - top;
    }
    public final int bottomExclusive;

    public ScanTrimBounds(int left, int top, int rightExclusive, int bottomExclusive) {
        this.left = left;
        this.top = top;
        this.rightExclusive = rightExclusive;
        this.bottomExclusive = bottomExclusive;
    }

    public final int getLeft() {
        return left;
    }

    public final int getTop() {
        return top;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ScanTrimBounds && left == ((ScanTrimBounds) other).left && top == ((ScanTrimBounds) other).top && rightExclusive == ((ScanTrimBounds) other).rightExclusive && bottomExclusive == ((ScanTrimBounds) other).bottomExclusive);
    }

    @Override
    public final int hashCode() {
        return ((((((Integer.hashCode(left) * 31) + Integer.hashCode(top)) * 31) + Integer.hashCode(rightExclusive)) * 31) + Integer.hashCode(bottomExclusive));
    }

    @Override
    public final String toString() {
        return "ScanTrimBounds(left=" + left + ", top=" + top + ", rightExclusive=" + rightExclusive + ", bottomExclusive=" + bottomExclusive + ")";
    }
}
