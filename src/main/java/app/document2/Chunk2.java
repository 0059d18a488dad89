/*
 * Immutable pair of a long offset and size, compared and hashed by both values.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import text2.HashUtils;

public final class Chunk2 {
    public final long offset;
    public final long size;

    public Chunk2(long offset, long size) {
        this.offset = offset;
        this.size = size;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Chunk2)) {
            return false;
        }
        Chunk2 chunk2 = (Chunk2) other;
        if (this.offset != chunk2.offset) {
            return false;
        }
        return this.size == chunk2.size;
    }

    public final int hashCode() {
        // Computed as 31 × hash(offset) + hash(size), using the same two fields that equals
        // checks.
        return Long.hashCode(this.size) + (Long.hashCode(this.offset) * 31);
    }

    public final String toString() {
        // The text is assembled by helpers from the prefix and separator given here plus the two
        // values.
        StringBuilder sbBeginLongPair = HashUtils.beginLongPair(this.offset, "Chunk(offset=", ", size=");
        return ConcurrentHelpers.appendLongAndString(this.size, ")", sbBeginLongPair);
    }
}
