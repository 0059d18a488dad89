/*
 * Measures a polyline of OfficePoint values once, storing the running length at each vertex.
 * pointAt then finds the segment holding a given fraction of the whole length by binary search
 * over those lengths. Nothing changes after construction.
 */
package ooxml;

import java.util.List;

public final class ArcLengthPath {
    public final List points;
    public final double[] cumulativeLengths;
    public final double totalLength;

    public ArcLengthPath(List points) {
        this.points = points;
        // Entry 0 stays 0.0 and entry i is the length up to point i; points (0,0),(3,4),(3,10)
        // give 0, 5, 11.
        this.cumulativeLengths = new double[points.size()];
        if (2 <= points.size() && points.size() < 8193) {
            for (int i = 1; i < points.size(); i++) {
                double[] lengths = this.cumulativeLengths;
                OfficePoint delta = ((OfficePoint) this.points.get(i)).minus((OfficePoint) this.points.get(i - 1));
                lengths[i] = lengths[i - 1] + Math.hypot(delta.x, delta.y);
            }
            this.totalLength = ld.m_2.U0(this.cumulativeLengths);
            // The negated comparison also rejects NaN, and it rejects a path whose points all
            // coincide.
            if (!(this.totalLength > 1.0E-9d)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            return;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    public final OfficePoint pointAt(double fraction) {
        double target = w7.u_2.y(fraction, 0.0d, 1.0d) * this.totalLength;
        double[] lengths = this.cumulativeLengths;
        // first segment whose cumulative length reaches the target
        int low = 1;
        int high = lengths.length - 1;
        while (low < high) {
            int mid = (low + high) / 2;
            if (lengths[mid] < target) {
                low = mid + 1;
                continue;
            }
            high = mid;
        }
        int index = low;
        // With target 8 over lengths 0, 5, 11, the search ends at index 2 and the factor is
        // (8-5)/6 = 0.5. A zero-length segment gets factor 0 instead of a division by zero.
        double span = lengths[index] - lengths[index - 1];
        return ((OfficePoint) this.points.get(index - 1)).plus(((OfficePoint) this.points.get(index)).minus((OfficePoint) this.points.get(index - 1)).scale(span > 0.0d ? (target - lengths[index - 1]) / span : 0.0d));
    }
}
