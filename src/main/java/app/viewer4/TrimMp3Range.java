/*
 * Value object for a start and end position, marked with FormatMarker. Equality and hashing use
 * both bounds.
 */
package app.viewer4;

public final class TrimMp3Range implements FormatMarker {
    public final long startMs;
    public final long endMs;

    /**
     * Any pair is stored as given, with no check that startMs is at most endMs.
     */
    public TrimMp3Range(long j, long j2) {
        this.startMs = j;
        this.endMs = j2;
    }

    public final long getEndMs() {
        return this.endMs;
    }

    public final long getStartMs() {
        return this.startMs;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrimMp3Range)) {
            return false;
        }
        TrimMp3Range trimMp3Range = (TrimMp3Range) obj;
        return this.startMs == trimMp3Range.startMs && this.endMs == trimMp3Range.endMs;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Multiplies the start hash by 31 and adds the end hash. Swapped bounds are never equal,
        // and they usually hash differently. Example: (0, 10) differs from (10, 0).
        return Long.hashCode(this.endMs) + (Long.hashCode(this.startMs) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder m = q.w_2.m(this.startMs, "TrimMp3(startMs=", ", endMs=");
        return a0.t_2.p(this.endMs, ")", m);
    }
}
