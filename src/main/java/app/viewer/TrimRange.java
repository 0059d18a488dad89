/*
 * Immutable pair of start and end times in milliseconds. Equality, hashing and text are all built
 * from both fields.
 */
package app.viewer;

import app.async.ConcurrentHelpers;
import text2.HashUtils;

public final class TrimRange implements EmptyMarker2 {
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
        // No order between startMs and endMs is enforced; equality only compares the two values.
        return this.startMs == trimRange.startMs && this.endMs == trimRange.endMs;
    }

    @Override
    public final int hashCode() {
        // Example: startMs 1 and endMs 2 give 2 + 1 × 31 = 33.
        return Long.hashCode(this.endMs) + (Long.hashCode(this.startMs) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder(this.startMs, "Trim(startMs=", ", endMs=");
        return ConcurrentHelpers.appendLongAndString(this.endMs, ")", builder);
    }
}
