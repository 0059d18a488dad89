/*
 * Reads values in one of three modes set by the constructor, reusing offset, current and escape
 * for each mode's state. Over a byte array they are the read position, the exclusive end and the
 * little-endian switch: readInt, readDouble and readCount check room with ensureAvailable, decode
 * with readUnsigned, then advance offset. Over a JpxByteReader, readBit tracks the bits left and
 * whether the previous byte was 0xFF. Over an OrcStream, readPacketByte tracks the current run.
 */
package app.document2;

import app.arrow.OrcStream;
import app.media.TimecodeBuffer;
import app.traversal.JpxByteReader;
import app.traversal.JpxException;
import geo.MapPreviewLimitException;
import java.util.ArrayList;
import java.util.List;
import validation.Checks;

/**
 * Reads little- or big-endian values from a byte array, single bits of a JPEG 2000
 * packet header, or run-length encoded bytes, depending on the constructor used.
 */
public final class BitStreamReader {
    public final Object stream;
    public int offset;
    public boolean escape;
    public int current;

    public BitStreamReader() {
        super();
        offset = 0x4e20;
        stream = new TimecodeBuffer(1);
    }

    public BitStreamReader(String content) {
        super();
        stream = content;
        escape = false;
        offset = 0;
        current = 0;
    }

    // Flag bit 4 makes the end the array length, flag bit 8 selects little-endian order.
    public BitStreamReader(int start, int length, int flags, boolean escapeBytes, byte[] data) {
        // Example: flags 12, length 10 and a 50-byte array give end 50 and little-endian order;
        // current is an absolute end index, not a count.
        int end = (flags & 4) != 0 ? data.length : length;
        boolean littleEndian = (flags & 8) != 0 ? true : escapeBytes;
        stream = data;
        offset = start;
        current = end;
        escape = littleEndian;
    }

    /**
     * With offset left at zero, the first readBit or readPacketByte call loads a new byte or run
     * header.
     */
    public BitStreamReader(Object content) {
        super();
        stream = content;
    }

    /**
     * With a non-zero offset, only the first entry's copy receives it and the rest get 0L; offset
     * 0 passes the list through unchanged. Both paths end in dedupeEntryNames.
     */
    public static List withFirstOffset(long offset, ArrayList entries) {
        ArchiveSupport instance = ArchiveSupport.instance;
        List items;
        if (offset != 0L) {
            ArrayList result = new ArrayList(vd.p_2.R(entries, 10));
            int index = 0;
            for (Object item : entries) {
                if (index < 0) {
                    o7.s_2.N();
                    throw null;
                }
                result.add(
                        ArchiveEntryInfo.copy(
                                (ArchiveEntryInfo) item,
                                null,
                                0L,
                                null,
                                false,
                                index == 0 ? offset : 0L,
                                16319
                        )
                );
                index++;
            }
            items = result;
        } else {
            items = entries;
        }
        return ArchiveSupport.dedupeEntryNames(items);
    }

    /**
     * Returns bits most significant first and loads a byte when none remain; e.g. current 0xA0
     * yields 1, 0, 1, 0.
     */
    public int readBit() throws JpxException {
        if (this.offset == 0) {
            int value = ((JpxByteReader) this.stream).readU8();
            this.current = value;
            // The check uses escape as the previous byte left it, before escape is reset for this
            // byte.
            boolean stuffed = this.escape;
            this.offset = stuffed ? 7 : 8;
            // After a 0xFF byte only seven bits follow and the top bit must be clear.
            if (stuffed && !(value < 128)) {
                throw new JpxException("Invalid JPEG 2000 packet stuffing");
            }
            this.escape = value == 255;
        }
        return this.current >>> --this.offset & 1;
    }

    /**
     * Does not move offset; callers do that. Bytes 12 34 give 0x1234 big-endian or 0x3412
     * little-endian.
     */
    public long readUnsigned(int bytes) {
        byte[] dataRef = (byte[]) this.stream;
        long value = 0L;
        for (int i = 0; i < bytes; i++) {
            long read;
            if (this.escape) {
                read = (dataRef[this.offset + i] & 0xffL) << i * 8;
            } else {
                value <<= 8;
                read = dataRef[this.offset + i] & 0xffL;
            }
            value |= read;
        }
        return value;
    }

    /**
     * Room for count entries is checked but not consumed; 5 entries of 16 bytes need 80 bytes.
     */
    public int readCount(int maxCount, int entrySize) {
        int entryCount = readInt();
        if (entryCount < 0) {
            throw new IllegalArgumentException("Negative geographic count.");
        } else if (entryCount > maxCount) {
            throw new MapPreviewLimitException();
        } else {
            if (entrySize > 0) {
                this.ensureAvailable(entrySize * entryCount);
            }
            return entryCount;
        }
    }

    public double readDouble() {
        this.ensureAvailable(8);
        double value = Double.longBitsToDouble(this.readUnsigned(8));
        this.offset += 8;
        return value;
    }

    public int readInt() {
        this.ensureAvailable(4);
        // The cast turns 0xFFFFFFFF into -1, which readCount rejects.
        int value = (int) this.readUnsigned(4);
        this.offset += 4;
        return value;
    }

    /**
     * With offset 46 and end 50, a request for 4 bytes passes and a request for 8 throws.
     */
    public void ensureAvailable(int bytes) {
        if (bytes >= 0 && this.offset >= 0 && bytes <= this.current - this.offset) {
            return;
        }
        throw new IllegalArgumentException("Incomplete geographic record.");
    }

    public int readPacketByte() {
        OrcStream source = (OrcStream) this.stream;
        if (this.offset == 0) {
            int header = (byte) source.readByte();
            // A non-negative header starts a repeated run, a negative one a literal run.
            if (header >= 0) {
                // Header 2 repeats the next byte 5 times; header -3 passes the next 3 bytes
                // through, one per call.
                this.offset = header + 3;
                this.escape = true;
                this.current = source.readByte();
            } else {
                this.offset = -header;
                this.escape = false;
            }
        }

        this.offset--;
        if (this.escape) {
            return this.current;
        }
        return source.readByte();
    }

    /**
     * Bits 1, 0, 1 with count 3 give 5; up to 33 bits fit in the long before the int range check.
     */
    public int readPacketLength(int count) throws JpxException {
        Checks.require("JPEG 2000 packet length overflow", count >= 0 && count < 34);
        long value = 0L;
        for (int i = 0; i < count; i++) {
            value = value << 1 | this.readBit();
        }
        Checks.require("JPEG 2000 packet length overflow", value <= 2147483647L);
        return (int) value;
    }
}
