/*
 * Reads integers, strings and bit fields from a shared byte array, where the meaning of the two
 * cursor fields depends on the kind chosen at construction. For most kinds position is the next
 * byte and length the exclusive end. Kind 0 keeps length as a bit offset of at most 128 past
 * position, kind 6 keeps it as a count of unread bits read backwards, and kind 5 reads forward
 * from length up to position. The varint and fixed-width readers consume through readUnsignedByte
 * or the shared cursor, and readSlice hands out a kind 7 reader over the same array.
 */
package app.document2;

import checks.Assertions;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import model.ModelLimitException;

public class BitstreamReader {

    /**
     * Selects the branch taken in readUnsignedByte, readBits and readVarUint; a kind with no case
     * of its own in a method takes that method's default branch.
     */
    public final int kind;
    /**
     * Shared with every reader that readSlice creates, since the constructor stores the given
     * array as is.
     */
    public final byte[] source;
    public int position;
    /**
     * Depending on kind this is an end offset, a bit offset or a count of unread bits, so
     * remaining() is only end minus cursor for kinds that use it as an end.
     */
    public int length;

    /**
     * Starts with a fresh 32768-byte buffer and both cursors at zero; kind 10 gets the same buffer
     * size as every other kind.
     */
    public BitstreamReader(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                source = new byte[32768];
                return;
            default:
                source = new byte[32768];
                return;
        }
    }

    // The flag only tells this overload apart from the one without it.
    public BitstreamReader(int position, int length, int kind, boolean marker, byte[] source) {
        this.kind = kind;
        this.source = source;
        this.position = position;
        this.length = length;
    }

    /**
     * Kinds 2, 3 and the default store the cursors as given after a non-null check on the array;
     * kind 6 instead derives length from the stream's end marker.
     */
    public BitstreamReader(int position, int length, int kind, byte[] source) {
        this.kind = kind;
        switch (kind) {
            case 2:
                Intrinsics.checkNotNullParameter(source, "a");
                this.source = source;
                this.position = position;
                this.length = length;
                return;
            case 3:
                Intrinsics.checkNotNullParameter(source, "b");
                this.source = source;
                this.position = position;
                this.length = length;
                return;
            case 6:
                {
                    this.source = source;
                    this.position = position;
                    // Needs at least one byte and a non-zero last byte. Example: position 0, byte
                    // end 4, last byte 0x05: the highest set bit is bit 2, so length becomes 2 + 3
                    // * 8 = 26 readable bits, excluding the marker bit itself.
                    if (length > position) {
                        byte last = source[length - 1];
                        if (last != 0) {
                            // The highest set bit of the last byte marks the end of the bit stream.
                            this.length = 31 - Integer.numberOfLeadingZeros(last & 0xff) + (length - position - 1) * 8;
                            return;
                        }
                    }
                    byte[] packMagic = Compression.PACK_MAGIC_FALLBACK;
                    // An empty range or a zero last byte has no end marker, so the stream is
                    // rejected as damaged.
                    StreamErrors.throwDamagedStream();
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(source, "source");
                this.source = source;
                this.position = position;
                this.length = length;
                return;
        }
    }

    /**
     * The check guarantees 16 bytes from position, exactly the 128 bits readBits may touch for
     * kind 0; length starts as bit offset 0.
     */
    public BitstreamReader(int position, byte[] source) {
        this.kind = 0;
        this.source = source;
        this.position = position;
        if (position < 0 || position > source.length - 16) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * Folds the bit offset into whole bytes: with length 5 and bits 12, total 17 advances position
     * by 2 and leaves length 1, so length ends in 0..7.
     */
    public void skipBits(int bits) {
        int total = bits + this.length;
        this.position += total >>> 3;
        this.length = total & 7;
    }

    /**
     * Checks count against remaining() before touching the array, then advances the cursor by
     * exactly count bytes.
     */
    public String expectFixed(int count) {
        if (count < 0 || count > remaining()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int start = this.position;
        String text = te.u_2.d0(start, start + count, 4, this.source);
        this.position += count;
        return text;
    }

    /**
     * Builds a string from count bytes at position + offset without moving the cursor; the bound
     * compares offset + count with length itself.
     */
    public String expectFixedAt(int offset, int count) {
        if (offset < 0 || offset + count > this.length) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int start = this.position + offset;
        return ByteStrings.bytesToLatin1String(this.source, start, count);
    }

    /**
     * Returns the next byte as 0..255 and advances whichever cursor the kind uses; each kind fails
     * with its own error on a short stream.
     */
    public int readUnsignedByte() {
        int kind = this.kind;
        byte[] source = this.source;
        byte value;
        switch (kind) {
            case 3:
                {
                    int position = this.position;
                    if (position >= this.length) {
                        throw new IllegalArgumentException("MIDI event is truncated.");
                    }
                    int result = source[position] & 0xff;
                    this.position = position + 1;
                    return result;
                }
            case 5:
                {
                    // Kind 5 reads forward from length and treats position as the end, so the
                    // stream is damaged once length reaches position.
                    int length = this.length;
                    if (length >= this.position) {
                        byte[] packMagic = Compression.PACK_MAGIC_FALLBACK;
                        StreamErrors.throwDamagedStream();
                        throw null;
                    }
                    this.length = length + 1;
                    value = source[length];
                    break;
                }
            // Kind 7 readers, as made by readSlice, go through the same Draco bounds check as
            // requireAvailable.
            case 7:
                requireAvailable(1L);
                value = source[this.position++];
                break;
            default:
                Assertions.check("Truncated meshopt stream.", this.position < this.length);
                value = source[this.position++];
                break;
        }
        // Masking with 0xff turns a negative byte such as -1 into 255.
        return value & 0xff;
    }

    /**
     * Succeeds only when the cursor sits exactly on the end offset; leftover and over-read bytes
     * both fail.
     */
    public void requireFullyConsumed() {
        if (this.position != this.length) {
            ModelLoader.throwStructure();
            throw null;
        }
    }

    /**
     * Reads four little-endian bytes as float bits and widens them. NaN fails both comparisons and
     * infinity exceeds Double.MAX_VALUE, so only finite values with magnitude up to 1e12 pass.
     */
    public double unscaleValue() {
        double value = Float.intBitsToFloat(isLowerSurrogate());
        Assertions.check("Invalid Draco quantization value.", Math.abs(value) <= Double.MAX_VALUE && Math.abs(value) <= 1E12);
        return value;
    }

    /**
     * Reads a one-byte index and a three-byte big-endian count; only the index is checked against
     * the inclusive range, so index 5 with range 1..4 fails while any count is returned as read.
     */
    public kotlin.Pair readIndexRange(kotlin.ranges.IntRange range) {
        int index = bigEndian(1);
        int count = bigEndian(3);
        int first = range.getFirst();
        if (index > range.getLast() || first > index) {
            ModelLimits limits = ModelLoader.limits;
            ModelLoader.fail(LoadFailure.Structure);
            throw null;
        }
        Integer boxedIndex = index;
        Integer boxedCount = count;
        return new kotlin.Pair(boxedIndex, boxedCount);
    }

    public int remaining() {
        return this.length - this.position;
    }

    // Peeks 16 bits starting at the current bit offset without advancing.
    public int isHighSurrogate() {
        int position = this.position;
        byte[] source = this.source;
        // Takes three bytes from position, drops the 8 - length low bits and keeps 16: with length
        // 0 this is the first two bytes, with length 3 it starts three bits into the first. It
        // relies on length being 0..8 and two more bytes existing.
        return ((((source[position] & 0xff) << 16) + ((source[position + 1] & 0xff) << 8) + (source[position + 2] & 0xff)) >>> (8 - this.length)) & 0xffff;
    }

    // Reads a little-endian 32-bit value.
    public int isLowerSurrogate() {
        // All four bytes are checked up front so a short stream fails before any byte is consumed.
        // Example: bytes 01 02 03 04 give 0x04030201.
        requireAvailable(4L);
        int value = 0;
        for (int i = 0; i < 4; i++) {
            value |= readUnsignedByte() << i * 8;
        }
        return value;
    }

    /**
     * Reads count bytes big-endian and rejects values above Integer.MAX_VALUE, such as 80 00 00
     * 00, instead of letting the cast wrap them negative.
     */
    public int bigEndian(int count) {
        long value = readFixed(count);
        if (value > 2147483647L) {
            ModelLoader.throwTooLarge();
            throw null;
        }
        return (int) value;
    }

    public int readUnsignedShortLe() {
        // Java evaluates the left operand first, so the first byte read is the low one: bytes 34
        // 12 give 0x1234.
        return readUnsignedByte() | readUnsignedByte() << 8;
    }

    public void ensureRemaining(int count) {
        // The sum is widened to long so a huge count cannot overflow into a negative that passes.
        if (count < 0 || (long) this.position + count > this.length) {
            ModelLoader.throwStructure();
            throw null;
        }
    }

    public void requireAvailable(long count) {
        // count is a long, so position + count cannot overflow int.
        Assertions.check("Truncated Draco bitstream.", count >= 0L && this.position + count <= this.length);
    }

    // Reads bits downwards from the bit before the current bit offset, without consuming them.
    public int peekReverseBits(int count) {
        // Counts of 25 or more, and negative counts, are treated as a damaged stream.
        if (count < 0 || count >= 25) {
            byte[] packMagic = Compression.PACK_MAGIC_FALLBACK;
            StreamErrors.throwDamagedStream();
            throw null;
        }
        int value = 0;
        for (int i = 0; i < count; i++) {
            // The first bit read is the one just below the current bit count and ends up most
            // significant; indexes below zero read as zero, so reading past the start pads with
            // zero bits.
            int bitIndex = this.length - 1 - i;
            int shifted = value << 1;
            int bit;
            if (bitIndex < 0) {
                bit = 0;
            } else {
                int start = this.position;
                int byteIndex = bitIndex / 8 + start;
                // The shift is at most 7, so sign extension of a negative byte never reaches bit 0
                // after the mask.
                bit = this.source[byteIndex] >>> bitIndex % 8 & 1;
            }
            value = shifted | bit;
        }
        return value;
    }

    /**
     * Reads a size of at most 134217728, checks it fits, and returns a kind 7 reader over position
     * to position + size of the same array while this reader skips past it.
     */
    public BitstreamReader readSlice() {
        int size = readBoundedVarint(134217728);
        requireAvailable(size);
        int start = this.position;
        BitstreamReader slice = new BitstreamReader(start, start + size, 7, false, this.source);
        this.position += size;
        return slice;
    }

    public int readBits(int count) {
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 reads least-significant bit first from bit offset length, at most 16
                    // bits per call and never past bit 127, inside the 16 bytes the constructor
                    // checked.
                    if (count < 0 || count >= 17 || this.length + count > 128) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    int value = 0;
                    for (int i = 0; i < count; i++) {
                        int start = this.position;
                        int bitIndex = this.length;
                        int byteIndex = bitIndex / 8 + start;
                        // Example: with length 0 and byte 0b00000110, readBits(2) takes bit 0 then
                        // bit 1, giving 0b10 = 2, and length becomes 2.
                        value |= (this.source[byteIndex] >>> bitIndex % 8 & 1) << i;
                        this.length = bitIndex + 1;
                    }
                    return value;
                }
            default:
                {
                    // Other kinds read backwards with length as the count of unread bits, so
                    // asking for more than remain is a damaged stream; the bits are peeked and
                    // then length drops by count.
                    if (count > this.length) {
                        byte[] packMagic = Compression.PACK_MAGIC_FALLBACK;
                        StreamErrors.throwDamagedStream();
                        throw null;
                    }
                    int value = peekReverseBits(count);
                    this.length -= count;
                    return value;
                }
        }
    }

    /**
     * Negative counts and counts past the end fail without moving the cursor.
     */
    public void skip(int count) {
        if (count < 0 || count > remaining()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this.position += count;
    }

    public String readTag() {
        // Fails with a structure error when fewer than four bytes remain; otherwise returns them
        // as a string and consumes them.
        ensureRemaining(4);
        ModelLimits limits = ModelLoader.limits;
        String tag = ByteStrings.bytesToLatin1String(this.source, this.position, 4);
        this.position += 4;
        return tag;
    }

    public long readFixed(int count) {
        // Accepts 0 to 8 bytes, the most a long holds; count 0 returns 0 without reading.
        if (count < 0 || count >= 9) {
            ModelLoader.throwStructure();
            throw null;
        }
        ensureRemaining(count);
        long value = 0L;
        for (int i = 0; i < count; i++) {
            // 36028797018963967 is 2^55 - 1, and a larger value shifted by 8 would pass 2^63 - 1,
            // so eight bytes starting with 0x80 or above are rejected before the value turns
            // negative.
            if (value > 36028797018963967L) {
                ModelLoader.throwStructure();
                throw null;
            }
            int index = this.position++;
            value = value << 8 | this.source[index] & 0xffL;
        }
        return value;
    }

    /**
     * Reads four bytes big-endian at position + offset without moving the cursor; building in a
     * long keeps the result in 0..4294967295.
     */
    public long peekUInt32At(int offset) {
        if (offset < 0 || offset + 4 > this.length) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Iterator iterator = new kotlin.ranges.IntRange(0, 3).iterator();
        long value = 0L;
        while (iterator.hasNext()) {
            int step = ((kotlin.collections.IntIterator) iterator).nextInt();
            int index = this.position + (step + offset);
            value = value << 8 | this.source[index] & 0xff;
        }
        return value;
    }

    /**
     * Each byte goes through readUnsignedByte, so bounds and cursor rules follow the kind; bytes
     * 01 02 with count 2 give 258.
     */
    public long readBytesBigEndian(int count) {
        long value = 0L;
        for (int i = 0; i < count; i++) {
            value = value << 8 | readUnsignedByte();
        }
        return value;
    }

    public int readVarUint() {
        switch (this.kind) {
            case 3:
                {
                    // Kind 3 takes 7 bits per byte, most significant group first, continuing while
                    // the high bit is set: 81 00 gives 128. A fourth byte that still has the high
                    // bit set is an error.
                    int value = 0;
                    for (int i = 0; i < 4; i++) {
                        int next = readUnsignedByte();
                        value = value << 7 | next & 0x7f;
                        if (next < 128) {
                            return value;
                        }
                    }
                    throw new IllegalStateException("MIDI variable length integer exceeds four bytes.");
                }
            default:
                {
                    int i = 0;
                    int value = 0;
                    // Uses the same big-endian groups but stops on the byte with the high bit set,
                    // so 01 80 gives 128; each byte is checked against both the end offset and the
                    // array size.
                    while (i < 4) {
                        int position = this.position;
                        if (position >= this.length) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        this.position = position + 1;
                        if (position >= 0) {
                            byte[] source = this.source;
                            if (position < source.length) {
                                int next = source[position] & 0xff;
                                value = value << 7 | next & 0x7f;
                                // The final byte of this encoding has its high bit set.
                                if ((next & 0x80) != 0) {
                                    return value;
                                }
                                i++;
                                continue;
                            }
                        }
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Four bytes without the stop bit end the read with an error.
                    throw new IllegalStateException("Unterminated KF8 integer");
                }
        }
    }

    /**
     * Little-endian 7-bit groups, low group first, continuing while the high bit is set: AC 02
     * gives 44 + 2 * 128 = 300. A fifth byte with the high bit set fails.
     */
    public int readVarint() {
        int value = 0;
        for (int i = 0; i < 5; i++) {
            int next = readUnsignedByte();
            value |= (next & 0x7f) << i * 7;
            if (next < 128) {
                return value;
            }
        }
        throw new ModelLimitException("Invalid meshopt varint.", 0);
    }

    /**
     * Same encoding as readVarint but accumulated in a long, so all 35 bits of five groups are
     * compared with max before the narrowing cast; a value above max fails the check.
     */
    public int readBoundedVarint(int max) {
        long value = 0L;
        for (int i = 0; i < 5; i++) {
            int next = readUnsignedByte();
            value |= (long) (next & 0x7f) << i * 7;
            if (next < 128) {
                Assertions.check("Draco count or byte range exceeds its limit.", value <= max);
                return (int) value;
            }
        }
        throw new ModelLimitException("Invalid Draco varint.", 0);
    }
}
