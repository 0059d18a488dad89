/*
 * Pairs a byte array with an offset and a length as a value object. equals compares the array
 * through RuntimeChecks.areEqual and then both ints, while hashCode and toString work from the
 * array's contents.
 */
package app.reach;

import builders.TextBuilders;
import hashing.HashCombiner;
import runtime.RuntimeChecks;
import strings.StringConcat;

import java.util.Arrays;

public final class JpxChunk {
    public final byte[] bytes;
    public final int offset;
    public final int length;

    public JpxChunk(byte[] bytes, int offset, int length) {
        // Only the array is checked. Offset and length are stored as given, with no range check
        // against the array, so nothing here guarantees the slice fits inside it.
        RuntimeChecks.checkParameter(bytes, "bytes");
        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JpxChunk)) {
            return false;
        }
        JpxChunk other = (JpxChunk) o;
        if (!RuntimeChecks.areEqual(bytes, other.bytes)) {
            return false;
        }
        if (offset != other.offset) {
            return false;
        }
        return length == other.length;
    }

    @Override
    public final int hashCode() {
        // The hash follows the usual 31-multiplier chain: array contents first, then offset
        // through HashCombiner, then length added last.
        int hash = Arrays.hashCode(bytes) * 31;
        int withOffset = HashCombiner.combine(offset, hash, 31);
        return Integer.hashCode(length) + withOffset;
    }

    @Override
    public String toString() {
        String bs = Arrays.toString(this.bytes);
        return StringConcat.finish(TextBuilders.prefixed(offset, "JpxChunk(bytes=", bs, ", offset=", ", length="), length, ")");
    }
}
