/*
 * CompoundOpenResult variant carrying two byte counts, a maximum and an actual value, compared,
 * hashed and printed over both.
 */
package app.rtf;

import app.async.ConcurrentHelpers;
import text2.HashUtils;

public final class SizeLimitExceeded implements CompoundOpenResult {
    public final long actualBytes;
    public final long maximumBytes;

    /**
     * Parameters come maximum first, then actual, which is the reverse of the field declaration
     * order.
     */
    public SizeLimitExceeded(long maximumBytes, long actualBytes) {
        this.maximumBytes = maximumBytes;
        this.actualBytes = actualBytes;
    }

    public final boolean equals(Object other) {
        SizeLimitExceeded sizeLimitExceeded;
        if (this != other) {
            sizeLimitExceeded = other instanceof SizeLimitExceeded ? (SizeLimitExceeded) other : null;
            return sizeLimitExceeded != null && this.maximumBytes == sizeLimitExceeded.maximumBytes && this.actualBytes == sizeLimitExceeded.actualBytes;
        }
        return true;
    }

    public final int hashCode() {
        // hash = 31*Long.hashCode(maximumBytes) + Long.hashCode(actualBytes); e.g. maximum 10 and
        // actual 20 give 310 + 20 = 330.
        return Long.hashCode(this.actualBytes) + (Long.hashCode(this.maximumBytes) * 31);
    }

    public final String toString() {
        // Starts the text from maximumBytes and its label, then appends actualBytes and the
        // closing ).
        return ConcurrentHelpers.appendLongAndString(this.actualBytes, ")", HashUtils.startLongBuilder(this.maximumBytes, "TooLarge(maximumBytes=", ", actualBytes="));
    }
}
