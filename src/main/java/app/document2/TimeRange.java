package app.document2;

import le.k_2;

/**
 * Two integers, a label and two longs; {@link #hasStart()} is false while the start is negative.
 */
public final class TimeRange {
    public final int width;
    public final int height;
    public final String label;
    public final long start;
    public final long length;

    /**
     * Argument order differs from field order: start and length come before the label, which is
     * passed last as value.
     */
    public TimeRange(int width, int height, long start, long length, String value) {
        k_2.g(value, "value");
        this.width = width;
        this.height = height;
        this.label = value;
        this.start = start;
        this.length = length;
    }

    /**
     * Zero counts as a start; only negative values mean none.
     */
    public final boolean hasStart() {
        return this.start >= 0;
    }
}
