/*
 * Immutable pair of start and end doubles with value equality.
 */
package xlsx;

import text.StringBuilders;

public final class ChartPoint {
    public final double start;
    public final double end;

    public ChartPoint(double d, double d2) {
        this.start = d;
        this.end = d2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChartPoint)) {
            return false;
        }
        ChartPoint chartPoint = (ChartPoint) obj;
        // Double.compare rather than == makes NaN equal to itself and separates 0.0 from -0.0,
        // matching Double.hashCode below.
        if (Double.compare(this.start, chartPoint.start) != 0) {
            return false;
        }
        if (Double.compare(this.end, chartPoint.end) != 0) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Computes 31 * hash(start) + hash(end), so swapping start and end usually changes the
        // hash.
        return Double.hashCode(this.end) + (Double.hashCode(this.start) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Point(start=");
        sb.append(this.start);
        sb.append(", end=");
        return StringBuilders.appendAndBuild(sb, this.end, ")");
    }
}
