/*
 * Construction throws IllegalArgumentException for NaN, infinite or out-of-range coordinates.
 * Equality and hashing go through Double.compare and Double.hashCode.
 */
package app.document3;

/**
 * A point with both coordinates in [0, 1].
 */
public final class UnitPoint {
    public final double x;
    public final double y;

    public UnitPoint(double x, double y) {
        this.x = x;
        this.y = y;
        // NaN fails every comparison, so these tests reject it. For example, x = 1.5 passes the
        // finiteness test but fails the range test.
        boolean finiteX = Math.abs(x) <= Double.MAX_VALUE;
        boolean finiteY = Math.abs(y) <= Double.MAX_VALUE;
        boolean inRangeX = 0.0 <= x && x <= 1.0;
        boolean inRangeY = 0.0 <= y && y <= 1.0;
        if (finiteX
                && finiteY
                && inRangeX
                && inRangeY) {
            return;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnitPoint)) {
            return false;
        }
        UnitPoint p = (UnitPoint) other;
        // Double.compare treats -0.0 and 0.0 as different, and -0.0 passes the range test, so
        // (-0.0, 0) and (0, 0) are unequal; Double.hashCode agrees with this.
        return Double.compare(this.x, p.x) == 0
                && Double.compare(this.y, p.y) == 0;
    }

    @Override
    public final int hashCode() {
        return (Double.hashCode(this.x) * 31) + Double.hashCode(this.y);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Point(x=");
        sb.append(this.x);
        sb.append(", y=");
        sb.append(this.y);
        sb.append(")");
        return sb.toString();
    }
}
