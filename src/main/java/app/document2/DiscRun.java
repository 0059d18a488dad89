/*
 * Value naming a byte range by a long offset and a long length. Equality and hashing use both
 * fields, and nothing checks that either is non-negative.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import text2.HashUtils;

/**
 * A contiguous byte range: its byte offset and its byte length.
 */
public final class DiscRun {
    public final long offset;
    public final long length;

    public DiscRun(long offset, long length) {
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiscRun)) {
            return false;
        }
        DiscRun other = (DiscRun) o;
        if (offset != other.offset) {
            return false;
        }
        return length == other.length;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the offset hash plus the length hash: offset 0 with length 5 gives
        // 5, while offset 1 with length 0 gives 31.
        int offsetHash = Long.hashCode(offset) * 31;
        return Long.hashCode(length) + offsetHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.startWithLong(offset, "DiscRun(offset=", ", length=");
        return ConcurrentHelpers.appendLongAndFinish(length, ")", builder);
    }
}
