package app.document2;

import java.util.Arrays;

/**
 * A growable byte buffer: writers append single bytes or ranges, and toByteArray copies out
 * what was written.
 */
public final class ByteBuilder {
    private byte[] buffer;
    /** The number of bytes written so far. */
    public int length;

    public ByteBuilder() {
        this(32);
    }

    public ByteBuilder(int capacity) {
        this.buffer = new byte[Math.max(capacity, 1)];
    }

    private void ensureCapacity(int extra) {
        int needed = this.length + extra;
        if (needed < 0) {
            throw new OutOfMemoryError("ByteBuilder size overflow");
        }
        if (needed > this.buffer.length) {
            int grown = this.buffer.length * 2;
            this.buffer = Arrays.copyOf(this.buffer, grown < needed || grown < 0 ? needed : grown);
        }
    }

    /** Appends the low 8 bits of value. */
    public void writeByte(int value) {
        ensureCapacity(1);
        this.buffer[this.length++] = (byte) value;
    }

    /** Appends the low 8 bits of value; a char above 0xFF must be mapped by the caller first. */
    public void append(int value) {
        writeByte(value);
    }

    public void writeBytes(byte[] bytes) {
        writeBytesRange(bytes, 0, bytes.length);
    }

    /** Appends length bytes of bytes starting at offset. */
    public void writeBytesRange(byte[] bytes, int offset, int length) {
        if (offset < 0 || length < 0 || offset > bytes.length - length) {
            throw new IndexOutOfBoundsException();
        }
        ensureCapacity(length);
        System.arraycopy(bytes, offset, this.buffer, this.length, length);
        this.length += length;
    }

    public void writeRange(byte[] bytes, int offset, int length) {
        writeBytesRange(bytes, offset, length);
    }

    public byte[] toByteArray() {
        return Arrays.copyOf(this.buffer, this.length);
    }
}
