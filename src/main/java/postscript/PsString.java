/*
 * Represents a PostScript string as a window, offset plus length, onto a byte array, tagged with a
 * serial number. Substrings share both the array and the serial, so a write through setByte on any
 * view changes the bytes seen by every view over that range.
 */
package postscript;

import app.document2.BinaryStrings;
import checks.Checks;

import java.util.concurrent.atomic.AtomicLong;

/** Mutable PostScript string backed by a shared byte buffer. */
public final class PsString {
    public final byte[] bytes;
    public final int offset;
    public final int length;
    public final long serial;

    public PsString(long serial, byte[] bytes, int offset, int length) {
        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
        this.serial = serial;
    }

    /**
     * Each string built from raw data takes the next value from the shared AtomicLong as its
     * serial.
     */
    public PsString(byte[] data) {
        this(((AtomicLong) PsGlobals.pool.value).incrementAndGet(), data, 0, data.length);
    }

    public int getLength() {
        return length;
    }

    public int getOffset() {
        return offset;
    }

    public byte[] toByteArray() {
        return vd.l_2.c1(bytes, offset, length + offset);
    }

    public String asString() {
        return BinaryStrings.bytesToLatin1String(bytes, offset, length);
    }

    /**
     * The index is relative to offset, and the byte comes back unsigned, from 0 to 255.
     */
    public int byteAt(int index) {
        Checks.checkIndex(index, length);
        return bytes[offset + index] & 0xff;
    }

    public void setByte(int index, int value) {
        Checks.checkIndex(index, length);
        if (value < 0 || value >= 256) {
            Checks.fail("rangecheck");
            throw null;
        }

        bytes[offset + index] = (byte) value;
    }

    public PsString subString(int start, int count) {
        Checks.checkRange(start, count, length);
        return new PsString(serial, bytes, offset + start, count);
    }

    public final byte[] getBytes() {
        return this.bytes;
    }
}
