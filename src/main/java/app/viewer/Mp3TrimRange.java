/*
 * Immutable pair of start and end times in milliseconds with value equality. No ordering between
 * the two is checked, so an end before the start is stored as given.
 */
package app.viewer;

public final class Mp3TrimRange implements EmptyMarker2 {
    public final long endMs;
    public final long startMs;

    public Mp3TrimRange(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }

    public final long getEndMs() {
        return this.endMs;
    }

    public final long getStartMs() {
        return this.startMs;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Mp3TrimRange) {
            Mp3TrimRange mp3TrimRange = (Mp3TrimRange) obj;
            return this.startMs == mp3TrimRange.startMs && this.endMs == mp3TrimRange.endMs;
        }
        return false;
    }

    public int hashCode() {
        return (Long.hashCode(this.startMs) * 31) + Long.hashCode(this.endMs);
    }

    public String toString() {
        // The printed label is TrimMp3 rather than the class name, so logs show that name.
        return "TrimMp3(startMs=" + this.startMs + ", endMs=" + this.endMs + ')';
    }
}
