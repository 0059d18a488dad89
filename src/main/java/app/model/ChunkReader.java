/*
 * Reads little-endian values out of a byte array through a cursor, position, that each read moves
 * forward and that the checks keep at or below limit. Any request that would pass limit throws
 * instead of reading. slice hands out a child reader over the next n bytes and moves the parent
 * past them, so a nested chunk is read through its own child. Float reads also reject values that
 * are NaN, infinite or too large.
 */
package app.model;

import app.document.util.DocumentUtils;
import app.emf.Transform;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ChunkReader {
    /**
     * Absolute index in bytes where this reader's window begins; readInt, readShort, readBytes and
     * slice add it to the cursor.
     */
    public final int offset;
    public final byte[] bytes;
    /**
     * Upper bound for position; the checks keep position plus the requested length at or below it.
     */
    public final int limit;
    public final ByteBuffer buffer;
    public int position;
    /**
     * The first argument becomes offset and the second becomes the starting cursor.
     */
    public ChunkReader(int position, int i, int limit, byte[] bArr) {
        this.offset = position;
        this.bytes = bArr;
        this.limit = limit;
        this.position = i;
        ByteBuffer byteBufferOrder = ByteBuffer.wrap(bArr).order(ByteOrder.LITTLE_ENDIAN);
        this.buffer = byteBufferOrder;
    }
    /**
     * position is not set here and stays at its default 0, so the cursor starts at the window's
     * first byte.
     */
    public ChunkReader(byte[] bArr, int i, int i2) {
        Intrinsics.checkNotNullParameter(bArr, "bytes");
        this.bytes = bArr;
        this.offset = i;
        this.limit = i2;
        ByteBuffer byteBufferOrder = ByteBuffer.wrap(bArr).order(ByteOrder.LITTLE_ENDIAN);
        this.buffer = byteBufferOrder;
    }
    public final byte[] readBytes(int i) {
        requireAvailable(i);
        byte[] bArr = this.bytes;
        int i2 = this.offset;
        int i3 = this.position + i2;
        byte[] bArrCopyOfRange = ArraysKt.copyOfRange(bArr, i3, i + i3);
        this.position += i;
        return bArrCopyOfRange;
    }
    public final double readDouble() {
        requireRemaining(4L);
        double fFloat = this.buffer.getFloat(this.position);
        this.position += 4;
        boolean z = true;
        // The stored 4-byte float is widened to double. NaN and infinities fail the first
        // comparison and magnitudes above 1e12 fail the second, so requireValidModel rejects both.
        if (!(Math.abs(fFloat) <= Double.MAX_VALUE) || !(Math.abs(fFloat) <= 1.0E12d)) {
            z = false;
        }
        DocumentUtils.requireValidModel(z);
        return fFloat;
    }
    public final float readFloat() {
        float fIntBitsToFloat = Float.intBitsToFloat(readInt());
        boolean z = true;
        // The 1e9 bound is tighter than the one in readDouble; NaN fails both comparisons, so it
        // is rejected too.
        if (!(Math.abs(fIntBitsToFloat) <= Float.MAX_VALUE) || !(Math.abs(fIntBitsToFloat) <= 1.0E9f)) {
            z = false;
        }
        if (!z) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return fIntBitsToFloat;
    }
    public final int readInt() {
        requireAvailable(4);
        int i = this.buffer.getInt(this.offset + this.position);
        this.position += 4;
        return i;
    }
    public final Transform readMatrix() {
        // Java evaluates arguments left to right, so the six floats are consumed in parameter
        // order.
        return new Transform(readFloat(), readFloat(), readFloat(), readFloat(), readFloat(), readFloat());
    }
    public final void requireAvailable(int i) {
        boolean z = true;
        // Example: limit 10 and position 8 allow i = 2 but reject i = 3. Writing the test as i >
        // limit - position avoids overflowing position + i.
        if (i < 0 || this.position < 0 || this.limit < this.position || i > this.limit - this.position) {
            z = false;
        }
        if (!z) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }
    public final void requireRemaining(long j) {
        // The sum is done in long so that a huge j cannot wrap around into a passing value.
        DocumentUtils.require("Truncated 3DS chunk.", j >= 0 && ((long) this.position) + j <= ((long) this.limit));
    }
    public final int readShort() {
        requireAvailable(2);
        // getShort sign-extends, so the bytes FF FF yield -1, while readUnsignedShort yields 65535
        // for the same bytes.
        int i = this.buffer.getShort(this.offset + this.position);
        this.position += 2;
        return i;
    }
    public final ChunkReader slice(int i) {
        requireAvailable(i);
        // The child shares the byte array, starts at this reader's current absolute index and may
        // read at most i bytes.
        ChunkReader chunkReader = new ChunkReader(this.bytes, this.offset + this.position, i);
        this.position += i;
        return chunkReader;
    }
    // Reads a zero-terminated name.
    public final String readString() {
        int i = this.position;
        while (true) {
            requireRemaining(1L);
            int i2 = this.position;
            this.position = i2 + 1;
            byte b = this.bytes[i2];
            if (b == 0) {
                // The length excludes the terminating zero byte.
                return new String(this.bytes, i, (this.position - i) - 1, ie.a_2.f);
            }
            // The check runs after each non-zero byte, so at most 1024 name bytes are accepted
            // before the terminator.
            DocumentUtils.require("3DS name exceeds its limit.", this.position - i <= 1024);
        }
    }
    public final int readUnsignedShort() {
        requireRemaining(2L);
        // Masking with 65535 drops the sign extension, giving a value from 0 to 65535.
        int iIntValue = this.buffer.getShort(this.position) & 65535;
        this.position += 2;
        return iIntValue;
    }}
