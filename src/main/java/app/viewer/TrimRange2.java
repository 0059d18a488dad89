/*
 * Value type holding a start and an end time in milliseconds for a WavOperation, compared, hashed
 * and printed by both fields.
 */
package app.viewer;

import app.async.ConcurrentHelpers;
import text2.HashUtils;

public final class TrimRange2 implements WavOperation {
    public final long startMs;
    public final long endMs;

    /**
     * Any pair is accepted; nothing checks that startMs is at most endMs or that either value is
     * non-negative.
     */
    public TrimRange2(long j, long j2) {
        this.startMs = j;
        this.endMs = j2;
    }

    public final long getEndMs() {
        return this.endMs;
    }

    public final long getStartMs() {
        return this.startMs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrimRange2)) {
            return false;
        }
        TrimRange2 trimRange2 = (TrimRange2) obj;
        return this.startMs == trimRange2.startMs && this.endMs == trimRange2.endMs;
    }

    public final int hashCode() {
        // Equals 31 * hash(startMs) + hash(endMs), so swapping the two fields usually changes the
        // hash.
        return Long.hashCode(this.endMs) + (Long.hashCode(this.startMs) * 31);
    }

    /**
     * The text uses the label TrimWav rather than the class name.
     */
    public final String toString() {
        StringBuilder sbK = HashUtils.startBuilder(this.startMs, "TrimWav(startMs=", ", endMs=");
        return ConcurrentHelpers.appendLongAndString(this.endMs, ")", sbK);
    }
}
