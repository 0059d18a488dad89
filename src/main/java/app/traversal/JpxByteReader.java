/*
 * Reads big-endian values in sequence from the window between position and limit of a shared byte
 * array. Each readU8 checks the limit and fails with a truncation error, and the wider reads are
 * built from it, so a partly read multi-byte value keeps the bytes it consumed before failing.
 * slice hands out a sub-reader over the next bytes of the same array and moves past them.
 */
package app.traversal;

import validation.Checks;

public final class JpxByteReader {
    public final byte[] bytes;
    public final int limit;
    public int position;

    public JpxByteReader(int offset, int mask, int flags, byte[] bytes) {
        // The window always runs to the end of the array. When bit value 2 is set in mask it
        // starts at 0, otherwise at offset, so decodeLenient's mask of 4 starts at the matched
        // position.
        this(bytes, (mask & 2) != 0 ? 0 : offset, bytes.length);
    }

    public JpxByteReader(byte[] bytes, int position, int limit) {
        le.k_2.g(bytes, "bytes");
        this.bytes = bytes;
        this.position = position;
        this.limit = limit;
        Checks.require(0 <= position && position <= limit && limit <= bytes.length);
    }

    public final int readLengthUpTo(int max) {
        long length = readU32();
        // The comparison is made on the long before narrowing, so a length up to 4294967295 cannot
        // wrap to a negative int.
        Checks.requireWithMessage("JPEG 2000 size exceeds limit", length <= max);
        return (int) length;
    }

    public final void checkFullyRead() {
        // Any bytes left unread in the window fail this check.
        boolean fullyRead = position == limit;

        Checks.requireWithMessage("Invalid JPEG 2000 marker length", fullyRead);
    }

    public final int remaining() {
        return limit - position;
    }

    public final void skip(int count) {
        Checks.require(count >= 0 && count <= remaining());
        position += count;
    }

    public final JpxByteReader slice(int length) {
        Checks.require(length >= 0 && length <= remaining());
        JpxByteReader reader = new JpxByteReader(bytes, position, position + length);
        position += length;
        return reader;
    }

    public final int readU16() {
        int high = readU8();
        int low = readU8();
        return high << 8 | low;
    }

    public final long readU32() {
        int high = readU16();
        int low = readU16();
        // high is widened before shifting, so a first word of 0x8000 or more stays positive; e.g.
        // words 0xFFFF and 0x0001 give 4294901761.
        return (long) high << 16 | low;
    }

    public final int readU8() {
        boolean hasBytes = position < limit;

        Checks.requireWithMessage("Truncated JPEG 2000", hasBytes);

        int value = bytes[position++] & 0xff;
        return value;
    }
}
