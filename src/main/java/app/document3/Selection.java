/*
 * Immutable millisecond range with two ways to change one edge. moveEdge sets an edge to a
 * requested time, passing 0, the duration and the other edge as bounds to w7.u_2.C. nudgeEdge
 * computes a target 100 ms away from the current edge and hands it to moveEdge, so both share the
 * same duration check.
 */
package app.document3;

import app.layout.LayoutMath;
import concat.StringConcat;

public final class Selection {
    public final long startMs;
    public final long endMs;

    public Selection(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }

    public final Selection moveEdge(EditEntry edge, long ms, long durationMs) {
        ae.l_2.g(edge, "edge");
        long MIN_LENGTH = 1L;
        long MAX_DURATION = 21600000L;
        // The duration must lie between 1 ms and 21,600,000 ms (six hours) inclusive; 0 or
        // 21,600,001 throws.
        if (MIN_LENGTH > durationMs || durationMs >= MAX_DURATION + 1L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Ordinal 0 replaces startMs and ordinal 1 replaces endMs, and in each case the other
        // stored edge is kept unchanged.
        switch (edge.ordinal()) {
            case 0:
                // The stored end, given bounds 0 and the duration, becomes the upper bound for the
                // new start.
                long maxEnd = w7.u_2.C(this.endMs, 0L, durationMs);
                long newStart = w7.u_2.C(ms, 0L, maxEnd);
                return new Selection(newStart, this.endMs);
            case 1:
                // The stored start, given bounds 0 and the duration, becomes the lower bound for
                // the new end.
                long maxStart = w7.u_2.C(this.startMs, 0L, durationMs);
                long newEnd = w7.u_2.C(ms, maxStart, durationMs);
                return new Selection(this.startMs, newEnd);
            default:
                throw new b3.e_2(0);
        }
    }

    public final Selection nudgeEdge(EditEntry edge, int direction, long durationMs) {
        long STEP_MS = 100L;
        ae.l_2.g(edge, "edge");
        // Only -1 and 1 are accepted, so each nudge moves exactly one 100 ms step.
        if (direction != -1 && direction != 1) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        long currentMs = edge == EditEntry.Start ? this.startMs : this.endMs;
        // For example, a start of 1000 with direction -1 gives a target of 900, which moveEdge
        // then bounds and checks.
        long targetMs = currentMs + (direction * STEP_MS);
        return moveEdge(edge, targetMs, durationMs);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Selection)) return false;
        Selection other = (Selection)o;
        return this.startMs == other.startMs && this.endMs == other.endMs;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.startMs);
        return Long.hashCode(this.endMs) + (result * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringConcat.startWithLong(this.startMs, "Selection(startMs=", ", endMs=");
        return LayoutMath.appendLongAndTrim(this.endMs, ")", sb);
    }
}
