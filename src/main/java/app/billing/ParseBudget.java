/*
 * Tracks how much one parse has used and throws LimitExceededException once a fixed cap is passed.
 * The caps cover points, elements, groups, total text length and wall-clock time. Each point,
 * element and group call goes through tick first, so the time and interruption check runs across
 * all of them. One instance should serve one parse, because the counters only ever grow.
 */
package app.billing;
import geo.GeoPoint;

import java.util.Map;
import java.util.Set;

import ie.StringUtils;

public final class ParseBudget {

    public int pointCount;

    public int elementCount;

    public int groupCount;

    public int textLength;

    public int ticks;

    /**
     * The eight-second limit in tick counts from when the budget is created.
     */
    public final long startNanos = System.nanoTime();

    public static GeoPoint createPoint(ParseBudget budget, double x, double y, Double elevation, int mask) {
        // Mask bit 4 drops the elevation; points made here never carry a time.
        return budget.point(x, y, (mask & 4) != 0 ? null : elevation, null);
    }

    public final void countGroup() {
        tick();
        if (++this.groupCount > 20000) {
            throw new LimitExceededException();
        }
    }

    public final void countText(GeoFeature kmlFeature) {
        int total = this.textLength;
        int nameLength = kmlFeature.name.length();
        // Text length adds up across calls: the layer and name lengths plus every property key and
        // value. The limit is checked only after the whole feature has been added.
        this.textLength = kmlFeature.layer.length() + nameLength + total;
        for (Map.Entry e : (Set<Map.Entry>) kmlFeature.properties.entrySet()) {
            String key = (String) e.getKey();
            String value = (String) e.getValue();
            int current = this.textLength;
            int keyLength = key.length();
            this.textLength = value.length() + keyLength + current;
        }
        if (this.textLength > 2000000) {
            throw new LimitExceededException();
        }
    }

    public final GeoPoint point(double x, double y, Double elevation, String time) {
        tick();
        // The counter rises before the check, so the 300001st point throws.
        if (++this.pointCount > 300000) {
            throw new LimitExceededException();
        }
        // Rejects NaN, infinite and any coordinate beyond 1e12 in magnitude.
        if (!(Math.abs(x) <= Double.MAX_VALUE) || !(Math.abs(y) <= Double.MAX_VALUE) || !(Math.abs(x) <= 1.0E12d)
                || !(Math.abs(y) <= 1.0E12d)) {
            throw new IllegalArgumentException("Invalid map coordinate.");
        }
        if (elevation != null && (!(Math.abs(elevation.doubleValue()) <= Double.MAX_VALUE)
                || !(Math.abs(elevation.doubleValue()) <= 1.0E12d))) {
            throw new IllegalArgumentException("Invalid elevation.");
        }
        // A time is passed through StringUtils.truncate with 128 before being stored.
        return new GeoPoint(x, y, elevation, time != null ? StringUtils.truncate(128, time) : null);
    }

    public final void countElement() {
        tick();
        if (++this.elementCount > 20000) {
            throw new LimitExceededException();
        }
    }

    // Every 256 calls, stops parsing when the thread is interrupted or eight seconds have passed.
    public final void tick() {
        // Only every 256th call reads the clock and the interrupt flag; the other calls just
        // count.
        if (++this.ticks % 256 == 0
                && (Thread.currentThread().isInterrupted() || System.nanoTime() - this.startNanos > 8000000000L)) {
            throw new LimitExceededException();
        }
    }
}
