/*
 * A value type holding a start and end time in milliseconds. Equality and hashing use both fields,
 * and its text form is RemoveMiddle(startMs=…, endMs=…).
 */
package app.viewer;

import app.async.ConcurrentHelpers;
import text2.HashUtils;

public final class RemoveMiddleRange implements EmptyMarker2 {
    public final long endMs;
    public final long startMs;

    public final long getEndMs() {
        return this.endMs;
    }

    public final long getStartMs() {
        return this.startMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoveMiddleRange)) {
            return false;
        }
        RemoveMiddleRange removeMiddleRange = (RemoveMiddleRange) obj;
        if (this.startMs != removeMiddleRange.startMs) {
            return false;
        }
        if (this.endMs != removeMiddleRange.endMs) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the start hash plus the end hash, so ranges that are equal under
        // equals hash alike, and swapping start and end usually changes the result.
        return Long.hashCode(this.endMs) + ((Long.hashCode(this.startMs) + 0) * 31);
    }

    @Override
    public final String toString() {
        // The prefix and start value are written first, then the end value and the closing
        // parenthesis are appended to the same builder.
        StringBuilder builder = HashUtils.buildPrefix(this.startMs, "RemoveMiddle(startMs=", ", endMs=");
        return ConcurrentHelpers.appendLongAndString(this.endMs, ")", builder);
    }

    public RemoveMiddleRange(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
