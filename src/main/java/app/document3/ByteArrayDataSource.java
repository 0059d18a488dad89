/*
 * ByteSource backed by an in-memory byte array that hands out copied slices of it by offset and
 * length.
 */
package app.document3;

import app.kotlin.collections.ArrayUtils;

public final class ByteArrayDataSource implements ByteSource {

    public final byte[] data;
    public final long length;

    public ByteArrayDataSource(byte[] data) {
        this.data = data;
        this.length = data.length;
    }

    /**
     * The reported length comes from the caller rather than from the array.
     */
    public ByteArrayDataSource(long length, byte[] data) {
        this.data = data;
        this.length = length;
    }

    @Override
    public long getLength() {
        return length;
    }

    @Override
    public byte[] readBytes(int length, long offset) {
        // The sum is computed as a long. With length 4 and offset 8 against a length of 10, the
        // end 12 exceeds 10, so the read returns null.
        if (offset < 0 || length < 0 || (length + offset) > this.length) {
            return null;
        }
        return ArrayUtils.copyOfRange(data, (int) offset, length + (int) offset);
    }
}
