/*
 * Immutable wrapper that lets a byte count be held as a Marker. Equality and hash depend only on
 * the long value, so two instances with the same count are interchangeable.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

public final class ByteCount implements Marker {
    public final long bytes;

    public ByteCount(long j) {
        this.bytes = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ByteCount)) {
            return false;
        }
        return this.bytes == ((ByteCount) obj).bytes;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        return HashUtil.wrapLong(this.bytes, "Bytes(bytes=", ")");
    }
}
