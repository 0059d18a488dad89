/*
 * Gives a window onto a byte array, where offset and length pick the range and serial is an id the
 * window carries along. slice() narrows the window over the same array and keeps the serial, so a
 * write made through setByte on one view shows in every view over that array. Indexes passed to
 * getUnsignedByte and setByte count from offset.
 */
package postscript;

import app.document.util.BitmapUtils;

import java.nio.charset.Charset;

public final class ByteSlice {
    public final long serial;
    public final byte[] bytes;
    public final int offset;
    public final int length;

    public ByteSlice(long serial, byte[] bytes, int offset, int length) {
        ae.l_2.g(bytes, "bytes");
        this.serial = serial;
        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
    }

    public ByteSlice(byte[] bytes) {
        // The fresh serial comes from IdGenerator.COUNTER, and the window covers the whole array.
        this(IdGenerator.COUNTER.incrementAndGet(), bytes, 0, bytes.length);
    }

    public final byte[] toByteArray() {
        int length = this.length;
        int offset = this.offset;
        // Passes start offset and end offset+length; for offset 4 and length 3 that is 4 and 7.
        return ld.m_2.q0(this.bytes, offset, length + offset);
    }

    public final int getUnsignedByte(int index) {
        BitmapUtils.checkIndex(index, this.length);
        // The mask turns a stored byte of -1 into 255, so results fall in 0..255.
        return this.bytes[this.offset + index] & 0xFF;
    }

    public final byte[] getBytes() {
        return this.bytes;
    }

    public final int getLength() {
        return this.length;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final void setByte(int index, int value) {
        BitmapUtils.checkIndex(index, this.length);
        // Only 0..255 is stored; a value of 200 is written as byte -56 and getUnsignedByte reads
        // it back as 200.
        if (value < 0 || value >= 256) {
            BitmapUtils.throwError("rangecheck");
            // This throw is reached only if throwError returns normally.
            throw null;
        } else {
            this.bytes[this.offset + index] = (byte) value;
        }
    }

    public final ByteSlice slice(int start, int count) {
        int length = this.length;
        BitmapUtils.checkRange(start, count, length);
        // start counts from this slice, so offset 10 with slice(2, 3) gives offset 12 and length
        // 3.
        return new ByteSlice(this.serial, this.bytes, this.offset + start, count);
    }

    public final String decodeString() {
        int length = this.length;
        Charset charset = ie.a_2.f;
        byte[] data = this.bytes;
        int offset = this.offset;
        return new String(data, offset, length, charset);
    }
}
