/*
 * Reads bytes, integers, bit fields, strings and varints from a shared byte array. The format code
 * fixed at construction decides how position and limit are read and which checks and error paths
 * apply. For most formats position is the next byte and limit the exclusive end, while formats 4
 * and 10, skipBits and peek24 treat limit as a bit count or bit offset instead. readInt, readLong
 * and the varint methods all go through readByte, so they follow the active format's bounds rule,
 * and readSubstream hands out format-0 readers over the same array.
 */
package app.model;

import app.document.util.DocumentUtils;
import app.document3.ErrorKind2;
import codec.HeifDecoderCompanion;
import app.document3.HeifDecoderKt;
import codec.PlaceholderTypes;
import codec.StreamConstants;
import java.nio.charset.Charset;
import java.util.Iterator;

public class ByteReader {
    /**
     * Selects the branches taken in the four-argument constructor, readByte, readBitField and
     * readVarLength, and it never changes after construction.
     */
    public final int format;
    public final byte[] data;
    public int position;
    /**
     * Serves as an exclusive byte end in most formats, but as a bit counter or bit offset in
     * formats 4 and 10 and in skipBits and peek24, so a caller must keep to one scheme per reader.
     */
    public int limit;

    /**
     * Allocates 32768 zero bytes with position and limit both at zero, so nothing can be read
     * until limit is raised.
     */
    public ByteReader(int format) {
        this.format = format;
        switch(format) {
            case 3:
                this.data = new byte[32768];
                return;
            default:
                this.data = new byte[32768];
                return;
        }
    }

    /**
     * Keeps the given array without copying it, and readSubstream relies on this to share the
     * parent's bytes.
     */
    public ByteReader(int position, int limit, int format, boolean clone, byte[] data) {
        this.format = format;
        this.data = data;
        this.position = position;
        this.limit = limit;
    }

    public ByteReader(int position, int limit, int format, byte[] buffer) {
        byte last;
        switch(format) {
            case 7:
                ae.l_2.g(buffer, "b");
                this.format = format;
                this.data = buffer;
                this.position = position;
                this.limit = limit;
                return;
            case 6:
                ae.l_2.g(buffer, "a");
                this.format = format;
                this.data = buffer;
                this.position = position;
                this.limit = limit;
                return;
            case 10:
                this.format = format;
                this.data = buffer;
                this.position = position;
                if(limit > position) {
                    // Example: position 0, limit 3 and a last byte of 0x05 give 31 - 29 + 8 * 2 =
                    // 18 bits below the marker bit, which readBits then reads from the top down.
                    last = buffer[limit - 1];
                    if(last != 0) {
                        // Bit offset of the highest set bit in the final byte.
                        this.limit = 31 - Integer.numberOfLeadingZeros(last & 0xFF) + 8 * (limit - position - 1);
                        return;
                    }
                }

                // An empty range or a zero final byte has no marker bit, so the stream is reported
                // as damaged.
                byte[] streamBytes = StreamConstants.BYTES;
                PlaceholderTypes.throwDamagedStream();
                throw null;
            default:
                ae.l_2.g(buffer, "source");
                this.format = format;
                this.data = buffer;
                this.position = position;
                this.limit = limit;
                return;
        }
    }

    /**
     * Format 4 needs 16 bytes after position, which matches the 128-bit cap in readBitField, and
     * limit starts as bit offset 0.
     */
    public ByteReader(int position, byte[] data) {
        this.format = 4;
        this.data = data;
        this.position = position;
        if(position < 0 || position > data.length - 16) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * An offset of 5 plus 12 bits gives 17, so position moves 2 bytes and limit becomes 1.
     */
    public void skipBits(int bits) {
        bits += this.limit;
        this.position += (bits >>> 3);
        this.limit = bits & 7;
    }

    /**
     * Does not move position, and offset + byteCount is compared with limit itself rather than
     * with remaining().
     */
    public String readStringAt(int offset, int byteCount) {
        if(offset < 0 || offset + byteCount > this.limit) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int start = this.position + offset;
        Charset charset = ie.a_2.f;
        byte[] bytes = this.data;
        return new String(bytes, start, byteCount, charset);
    }

    public String readString(int byteCount, Charset charset) {
        ae.l_2.g(charset, "charset");
        if(byteCount < 0 || byteCount > this.remaining()) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        String text = new String(this.data, this.position, byteCount, charset);
        this.position += byteCount;
        return text;
    }

    /**
     * Returns a value from 0 to 255. Formats 0, 1 and 7 read at position, each with its own
     * truncation error. Any other format reads at limit and advances it, failing once limit
     * reaches position.
     */
    public int readByte() {
        byte value;
        switch(this.format) {
            case 0:
                this.ensureBytes(1);
                value = this.data[this.position++];
                break;
            case 1:
                boolean available = true;
                DocumentUtils.require("Truncated meshopt stream.", this.position >= this.limit ? false : available);
                value = this.data[this.position++];
                break;
            case 7:
                int start = this.position;
                if(start >= this.limit) {
                    throw new IllegalArgumentException("MIDI event is truncated.");
                }
                byte[] bytes = this.data;
                this.position = start + 1;
                return bytes[start] & 0xFF;
            default:
                int next = this.limit;
                if(next >= this.position) {
                    byte[] streamBytes = StreamConstants.BYTES;
                    PlaceholderTypes.throwDamagedStream();
                    throw null;
                }
                this.limit = next + 1;
                value = this.data[next];
        }

        return value & 0xFF;
    }

    /**
     * Rejects both leftover and overrun input, because only position equal to limit passes.
     */
    public void expectEnd() {
        if(this.position != this.limit) {
            HeifDecoderKt.failStructure();
            throw null;
        }
    }

    /**
     * NaN fails because every comparison with it is false, and infinities and magnitudes above
     * 1e12 also fail.
     */
    public double readQuantizationValue() {
        double value = Float.intBitsToFloat(this.readInt());
        DocumentUtils.require("Invalid Draco quantization value.", Math.abs(value) <= Double.MAX_VALUE && Math.abs(value) <= 1000000000000.0);
        return value;
    }

    /**
     * Reads a 1-byte value and then a 3-byte big-endian value, and only the first is
     * range-checked; for example, range 1..4 rejects a first byte of 5.
     */
    public kotlin.Pair readBounds(kotlin.ranges.IntRange range) {
        int value = this.readVarint(1);
        int value2 = this.readVarint(3);
        int first = range.getFirst();
        if(value > range.getLast() || first > value) {
            HeifDecoderCompanion companion = HeifDecoderKt.companion;
            HeifDecoderKt.failWithReason(ErrorKind2.Structure);
            throw null;
        }
        return new kotlin.Pair(value, value2);
    }

    public int remaining() {
        return this.limit - this.position;
    }

    /**
     * Does not advance, and position + 2 must lie inside data. A limit of 0 keeps the top 16 of
     * the 24 bits, and a limit of 8 keeps the low 16.
     */
    public int peek24() {
        int start = this.position;
        byte[] bytes = this.data;
        // 16 bits starting at the current bit offset within three bytes.
        return ((bytes[start] & 0xFF) << 16) + ((bytes[start + 1] & 0xFF) << 8) + (bytes[start + 2] & 0xFF) >>> 8 - this.limit & 0xFFFF;
    }

    /**
     * Reads little-endian, so bytes 01 02 00 00 give 513. ensureBytes checks all four bytes first,
     * so a short input fails before any byte is consumed.
     */
    public int readInt() {
        this.ensureBytes(4);
        int result = 0;
        for(int index = 0; index < 4; ++index) {
            result |= this.readByte() << index * 8;
        }

        return result;
    }

    /**
     * Values above Integer.MAX_VALUE fail through failBound, so the cast never yields a negative
     * int.
     */
    public int readVarint(int byteCount) {
        long value = this.readUnsigned(byteCount);
        if(value > 0x7FFFFFFF) {
            HeifDecoderKt.failBound();
            throw null;
        }

        return ((int)value);
    }

    public int readShort() {
        return this.readByte() | this.readByte() << 8;
    }

    /**
     * The sum is taken in long so that a large byteCount cannot wrap around limit; ensureBytes
     * applies the same bound but fails with a Draco truncation message.
     */
    public void ensureAvailable(int byteCount) {
        if(byteCount < 0 || ((long)this.position) + ((long)byteCount) > ((long)this.limit)) {
            HeifDecoderKt.failStructure();
            throw null;
        }
    }

    public void ensureBytes(long byteCount) {
        boolean valid = true;
        String message = "Truncated Draco bitstream.";
        if(byteCount < 0L || ((long)this.position) + byteCount > ((long)this.limit)) {
            valid = false;
        }

        DocumentUtils.require(message, valid);
    }

    /**
     * Reads bitCount bits, from 0 to 24, starting at bit index limit - 1 and moving downward, most
     * significant first, without changing state; indices below zero read as 0. With limit 18 and 3
     * bits it takes bits 1 and 0 of byte position + 2, then bit 7 of byte position + 1.
     */
    public int readBits(int bitCount) {
        int result = 0;
        int bit;
        if(bitCount >= 0 && bitCount < 25) {
            for(int index = 0; index < bitCount; ++index) {
                int bitIndex = this.limit - 1 - index;
                result <<= 1;
                if(bitIndex < 0) {
                    bit = 0;
                }
                else {
                    int byteIndex = this.position + bitIndex / 8;
                    bit = (this.data[byteIndex] >>> bitIndex % 8) & 1;
                }

                result |= bit;
            }

            return result;
        }

        byte[] streamBytes = StreamConstants.BYTES;
        PlaceholderTypes.throwDamagedStream();
        throw null;
    }

    /**
     * The length is a Draco varint of at most 0x8000000. The child reader covers the next length
     * bytes of the same array, and this reader then moves past them.
     */
    public ByteReader readSubstream() {
        int length = this.readDracoVarint(0x8000000);
        this.ensureBytes(((long)length));
        ByteReader substream = new ByteReader(this.position, this.position + length, 0, false, this.data);
        this.position += length;
        return substream;
    }

    public int readBitField(int bitCount) {
        switch(this.format) {
            // Format 4 reads least significant bit first from bit offset limit and advances that
            // offset, up to 16 bits per call and 128 in total; for example, byte 0b110 at offset 1
            // with 2 bits gives 3.
            case 4:
                if(bitCount < 0 || bitCount >= 17 || this.limit + bitCount > 128) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                else {
                    int result = 0;
                    for(int index = 0; index < bitCount; ++index) {
                        int bitOffset = this.limit;
                        int byteIndex = this.position + bitOffset / 8;
                        result |= (this.data[byteIndex] >>> bitOffset % 8 & 1) << index;
                        this.limit = bitOffset + 1;
                    }

                    return result;
                }
            default:
                // Other formats take bits from the top of the remaining count: readBits peeks at
                // them, and then limit drops by bitCount.
                if(bitCount > this.limit) {
                    byte[] streamBytes = StreamConstants.BYTES;
                    PlaceholderTypes.throwDamagedStream();
                    throw null;
                }

                int bits = this.readBits(bitCount);
                this.limit -= bitCount;
                return bits;
        }
    }

    public void skipBytes(int count) {
        if(count < 0 || count > this.remaining()) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        this.position += count;
    }

    public String readTag() {
        this.ensureAvailable(4);
        HeifDecoderCompanion companion = HeifDecoderKt.companion;
        String tag = HeifDecoderKt.bytesToString(this.data, this.position, 4);
        this.position += 4;
        return tag;
    }

    /**
     * Reads big-endian over 0 to 8 bytes, and 0 bytes gives 0. Requiring result to be at most 2^55
     * - 1 before each shift keeps it below 2^63, so 8 bytes starting at 0x80 or higher fail
     * instead of going negative.
     */
    public long readUnsigned(int byteCount) {
        if(byteCount >= 0 && byteCount < 9) {
            this.ensureAvailable(byteCount);

            long result = 0L;
            for(int index = 0; index < byteCount; ++index) {
                if(result > 36028797018963967L) {
                    HeifDecoderKt.failStructure();
                    throw null;
                }

                int offset = this.position++;
                result = result << 8 | this.data[offset] & 0xFFL;
            }

            return result;
        }

        HeifDecoderKt.failStructure();
        throw null;
    }

    public long readUnsignedAt(int offset) {
        if(offset < 0 || offset + 4 > this.limit) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        Iterator iterator = new kotlin.ranges.IntRange(0, 3).iterator();
        long result = 0L;

        while(iterator.hasNext()) {
            int index = this.position + (((kotlin.collections.IntIterator)iterator).nextInt() + offset);
            result = result << 8 | this.data[index] & 0xFF;
        }
        return result;
    }

    /**
     * Reads big-endian through readByte, so each byte obeys the format's bounds, and counts above
     * 8 shift the earliest bytes out.
     */
    public long readLong(int count) {
        long result = 0L;
        for(int index = 0; index < count; ++index) {
            result = this.readByte() | result << 8;
        }

        return result;
    }

    public int readVarLength() {
        switch(this.format) {
            // Reads MIDI-style big-endian 7-bit groups, where a set high bit means more bytes
            // follow, so 0x81 0x00 gives 128; a fifth byte is never read.
            case 7: {
                int result = 0;
                for(int index = 0; index < 4; ++index) {
                    int value = this.readByte();
                    result = (value & 0x7F) | result << 7;
                    if(value < 0x80) {
                        return result;
                    }
                }

                throw new IllegalStateException("MIDI variable length integer exceeds four bytes.");
            }
            default: {
                // Uses the same grouping with the opposite terminator, so 0x01 0x80 gives 128.
                int result = 0;
                for(int index = 0; index < 4; ++index) {
                    int start = this.position;
                    if(start >= this.limit) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }

                    this.position = start + 1;
                    if(start >= 0 && start < this.data.length) {
                        int value = this.data[start] & 0xFF;
                        result = value & 0x7F | result << 7;
                        // The high bit marks the last byte.
                        if((value & 0x80) != 0) {
                            return result;
                        }
                        continue;
                    }

                    throw new IllegalArgumentException("Failed requirement.");
                }

                throw new IllegalStateException("Unterminated KF8 integer");
            }
        }
    }

    /**
     * Reads little-endian 7-bit groups over at most five bytes, so 0xAC 0x02 gives 44 + 2 * 128 =
     * 300.
     */
    public int readMeshoptVarint() {
        int result = 0;
        for(int index = 0; index < 5; ++index) {
            int value = this.readByte();
            result |= (value & 0x7F) << index * 7;
            if(value < 0x80) {
                return result;
            }
        }

        throw new DecodeException("Invalid meshopt varint.", 0);
    }

    /**
     * Uses the same layout as readMeshoptVarint, but sums in a long so that up to 35 bits cannot
     * wrap before the comparison with limit.
     */
    public int readDracoVarint(int limit) {
        long result = 0L;

        for(int index = 0; index < 5; ++index) {
            int value = this.readByte();
            result |= ((long)(value & 0x7F)) << 7 * index;
            if(value < 0x80) {
                boolean withinLimit = true;
                String message = "Draco count or byte range exceeds its limit.";
                if(result > ((long)limit)) {
                    withinLimit = false;
                }

                DocumentUtils.require(message, withinLimit);
                return ((int)result);
            }
        }

        throw new DecodeException("Invalid Draco varint.", 0);
    }
}
