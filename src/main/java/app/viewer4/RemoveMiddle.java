/*
 * Immutable start and end pair in milliseconds with value equality over both fields; the
 * constructor accepts any two longs without ordering them.
 */
package app.viewer4;

public final class RemoveMiddle implements FormatMarker {
    public final long startMs;
    public final long endMs;

    public RemoveMiddle(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }

    public long getEndMs() {
        return this.endMs;
    }

    public long getStartMs() {
        return this.startMs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoveMiddle)) {
            return false;
        }
        RemoveMiddle removeMiddle = (RemoveMiddle) other;
        return this.startMs == removeMiddle.startMs && this.endMs == removeMiddle.endMs;
    }

    @Override
    public int hashCode() {
        // Example: start 0 and end 5 hash to 0 * 31 + 5 = 5; equal pairs always give equal hashes.
        return (Long.hashCode(this.startMs) * 31) + Long.hashCode(this.endMs);
    }

    @Override
    public String toString() {
        return "RemoveMiddle(startMs=" + this.startMs + ", endMs=" + this.endMs + ")";
    }
}
