/*
 * Serves an in-memory byte array as a seekable source, with one read cursor that seek sets and
 * read advances.
 */
package app.zip;

import app.docs.CommonUtils;

public final class ByteArraySource implements SeekableByteSource {
    public final byte[] data;

    public int position;

    public ByteArraySource(byte[] data) {
        this.data = data;
    }

    @Override
    public final long getSize() {
        return data.length;
    }

    @Override
    public final void seek(long newPosition) {
        // Seeking to exactly data.length is allowed and leaves the cursor at the end, so the next
        // read returns -1; the int cast holds because the position is bounded by the array length.
        if (0 > newPosition || newPosition > data.length) {
            throw new IllegalArgumentException("Seek outside the input: " + newPosition);
        }
        position = (int) newPosition;
    }

    @Override
    public final int read(byte[] destination, int offset, int length) {
        CommonUtils.checkOffsetAndCount(destination, offset, length);
        if (length == 0) return 0;
        if (position >= data.length) return -1;
        int copied = Math.min(length, data.length - position);
        vd.l_2.V0(data, offset, position, destination, position + copied);
        position += copied;
        return copied;
    }
}
