/*
 * Reads binary input in two modes that share the same three fields. Over a byte array it reads
 * big- or little-endian ints and doubles between position and limit, checking each time that
 * enough bytes remain. Over a BinaryReader it hands out JPEG 2000 packet-header bits, dropping the
 * stuffed top bit after each 0xFF byte. A static helper rewrites entry lists so that only the
 * first entry carries an offset.
 */
package app.billing;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import app.formula.Store;
import app.reach.BinaryReader;
import app.reach.JpxException;
import app.kotlin.collections.CollectionUtils;
import app.document.util.IntegerHolder;
import w7.ResultUtils;
import app.document3.EntryLists;
import app.document3.ListEntry;

public final class GeoReader {

    // Byte offset when reading records, remaining bits of the current byte when reading a JPEG 2000 bit stream.
    public int position;

    public final Object source;

    // End offset when reading records, current byte when reading a JPEG 2000 bit stream.
    public int limit;

    // Little-endian byte order when reading records, previous byte was 0xFF when reading a JPEG 2000 bit stream.
    public boolean flag;

    public GeoReader() {
        this.position = 20000;
        this.source = new Store(6);
    }

    /**
     * Mask bit 4 makes the limit the full array length, ignoring end, and mask bit 8 forces
     * little-endian order.
     */
    public GeoReader(int position, int end, int mask, boolean littleEndian, byte[] bytes) {
        int limit = (mask & 4) != 0 ? bytes.length : end;
        boolean flag = (mask & 8) != 0 ? true : littleEndian;
        this.source = bytes;
        this.position = position;
        this.limit = limit;
        this.flag = flag;
    }

    public GeoReader(BinaryReader reader) {
        this.source = reader;
    }

    public GeoReader(String text) {
        this.source = text;
        this.flag = false;
        this.position = 0;
        this.limit = 0;
    }

    // Gives the first entry the offset and every other entry zero.
    public static List applyFirstOffset(long offset, ArrayList list) {
        EntryLists lists = EntryLists.INSTANCE;
        ArrayList result;
        // A zero offset leaves the list as it is; otherwise each entry is copied. Both paths are
        // passed through EntryLists.build.
        if (offset == 0L) {
            result = list;
        } else {
            result = new ArrayList<>(CollectionUtils.sizeOrDefault(list, 10));
            int index = 0;
            for (Object o : list) {
                int next = index + 1;
                // Guards against the index wrapping past Integer.MAX_VALUE during the walk.
                if (index < 0) {
                    ResultUtils.throwIndexOverflow();
                    throw null;
                }
                result.add(ListEntry.copy((ListEntry) o, null, 0L, null, false, index == 0 ? offset : 0L, 16319));
                index = next;
            }
        }
        return EntryLists.build(result);
    }

    public int readBit() throws JpxException {
        // A position of 0 means the current byte has been used up, so the next byte is loaded
        // before a bit is returned.
        if (this.position == 0) {
            int value = ((BinaryReader) this.source).readByte();
            this.limit = value;
            boolean stuffed = this.flag;
            // After a 0xFF byte only seven bits are used and the top bit must be clear.
            this.position = stuffed ? 7 : 8;
            if (stuffed && value >= 128) {
                throw new JpxException("Invalid JPEG 2000 packet stuffing");
            }
            // Records whether this byte is 0xFF so that the next load knows to expect a stuffed
            // byte.
            this.flag = value == 255;
        }
        // Bits come out from most to least significant: after loading 0xA0 normally, the first
        // call returns 1 and the second returns 0.
        return this.limit >>> --this.position & 1;
    }

    /**
     * Reads a 4-byte count, rejects negative counts and counts above bitCount, and when max is
     * positive checks that max * count bytes remain; a count of 3 with max 16 requires 48 bytes.
     */
    public int bits(int bitCount, int max) {
        int count = readInt();
        if (count < 0) {
            throw new IllegalArgumentException("Negative geographic count.");
        }
        if (count > bitCount) {
            throw new LimitExceededException();
        }
        if (max > 0) {
            require(max * count);
        }
        return count;
    }

    public double readDouble() {
        require(8);
        // Reads at the current position in the chosen byte order and moves forward only after the
        // bounds check and the read succeed.
        double d = ByteBuffer.wrap((byte[]) this.source, this.position, 8)
                .order(this.flag ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN).getDouble();
        this.position += 8;
        return d;
    }

    public int readInt() {
        require(4);
        int i = ByteBuffer.wrap((byte[]) this.source, this.position, 4)
                .order(this.flag ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN).getInt();
        this.position += 4;
        return i;
    }

    public void require(int bytes) {
        // Comparing against limit - position avoids overflowing position + bytes. With limit 100
        // and position 96, require(4) passes but require(8) throws.
        boolean z = bytes >= 0 && this.position >= 0 && bytes <= this.limit - this.position;
        if (!z) {
            throw new IllegalArgumentException("Incomplete geographic record.");
        }
    }

    public int readBits(int count) throws JpxException {
        // Up to 33 bits are allowed because they are collected in a long; the result is then
        // checked against Integer.MAX_VALUE. A count of 0 returns 0 without reading anything.
        IntegerHolder.check("JPEG 2000 packet length overflow", count >= 0 && count < 34);
        long value = 0L;
        for (int bit = 0; bit < count; bit++) {
            value = value << 1 | readBit();
        }
        IntegerHolder.check("JPEG 2000 packet length overflow", value <= 2147483647L);
        return (int) value;
    }
}
