/*
 * Immutable value for a grid position given as row and column plus x and y offsets. Equality
 * compares all four fields. The hash and the text form are built from the same four fields through
 * helper calls. The two-argument constructor fills both offsets with zero.
 */
package xlsx;

import app.opener.StringHelper;
import hashing.HashUtils;
import mixing.HashMix;
import docx.AtomicCasUtils;

public final class DrawingPoint {

    public final int row;

    public final int col;

    public final long x;

    public final long y;

    public DrawingPoint(
            int row,
            int col,
            long x,
            long y
    ) {
        this.row = row;
        this.col = col;
        this.x = x;
        this.y = y;
    }

    /**
     * Delegates with both offsets zero, so DrawingPoint(r, c) equals DrawingPoint(r, c, 0L, 0L)
     * and hashes the same.
     */
    public DrawingPoint(int row, int col) {
        this(row, col, 0L, 0L);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test also returns false for null. Because the class is final, equality
        // stays symmetric.
        if (!(o instanceof DrawingPoint)) {
            return false;
        }
        DrawingPoint other = (DrawingPoint) o;
        if (row != other.row) {
            return false;
        }
        if (col != other.col) {
            return false;
        }
        if (x != other.x) {
            return false;
        }
        return y == other.y;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(row) is just row, so row is scaled by 31 first. Col and x are then
        // folded in by the helpers, and Long.hashCode(y) is added last without further scaling.
        int result = Integer.hashCode(row) * 31;
        int withX = HashMix.combineLong(HashUtils.mixInt(col, result, 31), 31, x);
        return Long.hashCode(y) + withX;
    }

    @Override
    public final String toString() {
        // Appends the fields in declaration order, matching the order equals checks them.
        StringBuilder builder = StringHelper.builderWithInts(row, col, "XlsxDrawingPoint(row=", ", col=", ", x=")
                .append(x);
        return AtomicCasUtils.finishWithLong(y, ", y=", ")", builder);
    }
}
