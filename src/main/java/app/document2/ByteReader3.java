/*
 * Reads unsigned bytes, 16-, 32- and 64-bit integers, strings and sub-ranges from a shared byte
 * array, using a cursor that moves forward and an exclusive limit. Every read goes through
 * require, which checks that the count fits between position and limit. Wider reads are built from
 * narrower ones: readLong uses two readUint32 calls, readInt uses two readShort calls and
 * readShort uses two readByte calls. The bigEndian flag decides which half is shifted high.
 * readSub returns a child reader over the next n bytes and moves this reader past them.
 */
package app.document2;

import geom.Intrinsics;
import text3.StringUtils2;

public final class ByteReader3 {
    public final byte[] data;
    public final boolean bigEndian;
    /**
     * Absolute index into data of the next byte to read; each successful read moves it forward by
     * the bytes consumed.
     */
    public int position;
    /**
     * Exclusive absolute end index for reads; it is not checked against data.length.
     */
    public final int limit;

    public ByteReader3(final int offset, final int limit, final boolean bigEndian,
                       final byte[] data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.bigEndian = bigEndian;
        this.position = offset;
        this.limit = limit;
    }

    // Uses the default value for each argument whose bit is set in mask.
    public ByteReader3(final int offset, final int limit, final int mask, final boolean bigEndian,
                       final byte[] data) {
        // For example, mask 14 (bits 2, 4 and 8) gives a little-endian reader over the whole array
        // from index 0, whatever offset, limit and bigEndian were passed.
        this((mask & 4) != 0 ? 0 : offset, (mask & 8) != 0 ? data.length : limit,
                (mask & 2) != 0 ? false : bigEndian, data);
    }

    public final ByteReader3 slice(final int length) {
        // The argument is only checked against limit, not against the current position.
        if (length < 0 || length > this.limit) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The argument becomes the new reader's absolute start position, with the same limit, byte
        // order and array; this reader's position does not change.
        return new ByteReader3(length, this.limit, this.bigEndian, this.data);
    }

    public final int getLimit() {
        return this.limit;
    }

    public final int getPosition() {
        return this.position;
    }

    public final int readInt() {
        int readShort = readShort();
        int readShort2 = readShort();
        // Example: bytes 00 01 00 02 give 0x00010002 in big-endian order. In little-endian order
        // each short is 0x0100 and 0x0200, so the result is 0x02000100.
        if (this.bigEndian) {
            readShort <<= 16;
        } else {
            readShort2 <<= 16;
        }
        // The result can be negative when bit 31 is set; readUint32 masks it back to
        // 0..4294967295.
        return readShort | readShort2;
    }

    public final long readLong() {
        long readUint32 = readUint32();
        long readUint32b = readUint32();
        if (this.bigEndian) {
            // Both halves come from readUint32 and are already non-negative, so OR-ing them cannot
            // sign-extend into the high word.
            readUint32 <<= 32;
        } else {
            readUint32b <<= 32;
        }
        return readUint32 | readUint32b;
    }

    public final void require(final int i) {
        // The comparison is written as i <= limit - position rather than position + i <= limit, so
        // a huge i cannot overflow. A negative position or a negative count is also rejected.
        if (i >= 0 && this.position >= 0 && i <= this.limit - this.position) {
            return;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    public final int readByte() {
        require(1);
        final int position = this.position++;
        // The mask turns the signed Java byte into 0..255.
        return this.data[position] & 0xFF;
    }

    public final int readLength() {
        final long readUint32 = readUint32();
        // Lengths above Integer.MAX_VALUE are rejected so the result can be used directly as an
        // int size or count; position has already moved past the four bytes.
        if (readUint32 <= 2147483647L) {
            return (int) readUint32;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    public final void skip(final int position) {
        require(position);
        this.position += position;
    }

    public final ByteReader3 readSub(final int n) {
        require(n);
        final ByteReader3 byteReader3 = new ByteReader3(this.position, this.position + n, this.bigEndian,
                this.data);
        final ByteReader3 byteReader4 = this;
        // The child has its own cursor but reads the same array, so both readers see the same
        // bytes.
        byteReader4.position += n;
        return byteReader3;
    }

    public final String readString(final int n) {
        require(n);
        final byte[] data = this.data;
        final int position = this.position;
        // Position only moves after decodeSlice returns, so if decoding throws, the cursor stays
        // at the start of the string.
        final String decodeSlice = StringUtils2.decodeSlice(position,
                position + n, 4, data);
        final ByteReader3 byteReader3 = this;
        byteReader3.position += n;
        return decodeSlice;
    }

    public final int readShort() {
        int readByte = readByte();
        int readByte2 = readByte();
        if (this.bigEndian) {
            readByte <<= 8;
        } else {
            readByte2 <<= 8;
        }
        return readByte | readByte2;
    }

    public final long readUint32() {
        return readInt() & 0xffffffffL;
    }
}
