package app.document2;

/**
 * The selected part of a media timeline, start and end in milliseconds. A value type: editors
 * build a new selection for every change and compare selections by value.
 */
public final class TimeSelection {
    public final long startMs;
    public final long endMs;

    public TimeSelection(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }

    /**
     * A copy with the given boundary moved by direction (-1 or 1) times amount. The start stays at
     * or above 0 and the two ends never cross.
     */
    public final TimeSelection nudgeHandle(Boundary boundary, int direction, long amount) {
        long delta = direction * amount;
        if (boundary == Boundary.Start) {
            return new TimeSelection(Math.max(0L, Math.min(this.startMs + delta, this.endMs)), this.endMs);
        }
        return new TimeSelection(this.startMs, Math.max(this.endMs + delta, this.startMs));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeSelection)) {
            return false;
        }
        TimeSelection other = (TimeSelection) obj;
        return this.startMs == other.startMs && this.endMs == other.endMs;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.startMs) * 31 + Long.hashCode(this.endMs);
    }

    @Override
    public final String toString() {
        return "TimeSelection(startMs=" + this.startMs + ", endMs=" + this.endMs + ")";
    }
}
