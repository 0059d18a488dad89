/*
 * Immutable point whose coordinates are each checked, at construction, to be finite and within 0
 * to 1 inclusive, with equality and hashing based on both coordinates.
 */
package app.document2;

import shared.reader.HashCombiner;
import formatting.BoxFormatter;

public final class UnitPoint {
    public final double x;
    public final double y;

    public UnitPoint(double d, double d2) {
        this.x = d;
        this.y = d2;
        // The negated test rejects NaN and infinities alike; 1.5 passes here but fails the range
        // check.
        if (!(Math.abs(d) <= Double.MAX_VALUE)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!(Math.abs(d2) <= Double.MAX_VALUE)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!(0.0d <= d) || !(d <= 1.0d)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!(0.0d <= d2) || !(d2 <= 1.0d)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnitPoint)) {
            return false;
        }
        UnitPoint unitPoint = (UnitPoint) obj;
        // Double.compare distinguishes -0.0 from 0.0, and -0.0 passes the constructor, so those
        // points are unequal.
        return Double.compare(this.x, unitPoint.x) == 0 && Double.compare(this.y, unitPoint.y) == 0;
    }

    public final int hashCode() {
        // Equals 31 * hash(x) + hash(y).
        return Double.hashCode(this.y) + (Double.hashCode(this.x) * 31);
    }

    public final String toString() {
        return BoxFormatter.endFields(HashCombiner.startFields(this.x, "Point(x=", ", y="), this.y, ")");
    }
}
