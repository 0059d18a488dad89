/*
 * An input buffer for a decoder. It holds a main data ByteBuffer, an optional supplemental one, a
 * timestamp and an encryption flag. allocationMode decides how the buffer grows: heap, direct, or
 * no growth at all. Writers call ensureSpaceFor before putting bytes, flipBuffers before the
 * decoder reads, and clear2 before the buffer is reused.
 */
package app.decoder;

import media.Format;

import media.LibraryLoader;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import buffers.BaseBuffer;

public class DecoderInputBuffer extends BaseBuffer {
    public final int allocationMode;
    /**
     * The writer is always made in its CryptoInfo mode.
     */
    public final CryptoDataWriter cryptoInfoWriter = new CryptoDataWriter(0);
    public Format cryptoInfo = null;
    public ByteBuffer data = null;
    public boolean isEncrypted = false;
    public ByteBuffer supplementalData = null;
    public long timeUs = 0;

    static {
        // Runs once when the class loads, before any instance exists.
        LibraryLoader.load("media3.decoder");
    }

    public DecoderInputBuffer(int i) {
        this.allocationMode = i;
    }

    /**
     * Mode 1 allocates on the heap and mode 2 allocates direct memory. In any other mode the
     * buffer cannot grow, so the call fails and reports the current capacity (0 if there is no
     * buffer) against the requested size.
     */
    public final ByteBuffer createByteBuffer(int i) {
        int i2 = this.allocationMode;
        if (i2 == 1) {
            return ByteBuffer.allocate(i);
        }
        if (i2 == 2) {
            return ByteBuffer.allocateDirect(i);
        }
        ByteBuffer byteBuffer = this.data;
        throw new BufferTooSmallException("Buffer too small (" + (byteBuffer == null ? 0 : byteBuffer.capacity()) + " < " + i + ")");
    }

    /**
     * Resets the flags, positions and encryption flag for reuse; timeUs and cryptoInfo are left as
     * they are.
     */
    public void clear2() {
        this.flags = 0;
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer != null) {
            ((Buffer) byteBuffer).clear();
        }
        ByteBuffer byteBuffer2 = this.supplementalData;
        if (byteBuffer2 != null) {
            ((Buffer) byteBuffer2).clear();
        }
        this.isEncrypted = false;
    }

    /**
     * Makes room for i more bytes after the current position and keeps any bytes already written.
     */
    public final void ensureSpaceFor(int i) {
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer == null) {
            this.data = createByteBuffer(i);
            return;
        }
        int capacity = byteBuffer.capacity();
        int position = byteBuffer.position();
        // The needed capacity is counted from the current position, not from zero.
        int i2 = i + position;
        if (capacity >= i2) {
            this.data = byteBuffer;
            return;
        }
        // Example: capacity 100, position 80 and i = 50 allocate 130 bytes, copy the 80 written
        // bytes, and leave the new position at 80.
        ByteBuffer createByteBuffer = createByteBuffer(i2);
        // Keeps the byte order, so multi-byte reads and writes behave the same after growth.
        createByteBuffer.order(byteBuffer.order());
        // Flipping limits the copy to the bytes already written; the old buffer is dropped
        // afterwards.
        if (position > 0) {
            ((Buffer) byteBuffer).flip();
            createByteBuffer.put(byteBuffer);
        }
        this.data = createByteBuffer;
    }

    /**
     * Switches both buffers from writing to reading: the limit becomes the written length and the
     * position goes back to zero.
     */
    public final void flipBuffers() {
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer != null) {
            ((Buffer) byteBuffer).flip();
        }
        ByteBuffer byteBuffer2 = this.supplementalData;
        if (byteBuffer2 != null) {
            ((Buffer) byteBuffer2).flip();
        }
    }
}
