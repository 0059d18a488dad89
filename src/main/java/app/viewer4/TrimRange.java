/*
 * An immutable FormatMarker holding a start and an end in milliseconds, compared by value.
 */
package app.viewer4;

public final class TrimRange implements FormatMarker {
    public final long startMs;
    public final long endMs;

    public TrimRange(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrimRange)) {
            return false;
        }
        TrimRange trimRange = (TrimRange) obj;
        // Equality requires both bounds to match; nothing requires start to be at most end.
        return this.startMs == trimRange.startMs && this.endMs == trimRange.endMs;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the start hash plus the end hash, so (0, 5) hashes to 5 and (5, 0)
        // to 155.
        return Long.hashCode(this.endMs) + (Long.hashCode(this.startMs) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = q.w_2.m(this.startMs, "Trim(startMs=", ", endMs=");
        return a0.t_2.p(this.endMs, ")", builder);
    }
}
