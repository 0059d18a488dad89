/*
 * InputStream over a whole byte array, with one cursor shared by read, skip and available. The
 * bytes between position and limit are the ones left to read. Once position reaches limit, both
 * read methods report end of stream with -1.
 */
package app.zip;

import app.io.FileUtilsKt;
import constants.ArrayUtils;
import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;

public final class ByteArrayStream extends InputStream {
    public final byte[] buffer;
    public final int limit;
    public int position;

    public ByteArrayStream(byte[] data) {
        this.buffer = data;
        this.limit = Math.min(data.length, data.length);
    }

    @Override
    public int read() {
        int pos = this.position;
        if (pos >= this.limit) {
            return -1;
        }
        this.position = pos + 1;
        // Masking with 255 returns each byte as 0 to 255, so a stored 0xFF is not mistaken for the
        // -1 end marker.
        return this.buffer[pos] & 255;
    }

    @Override
    public long skip(long n) {
        int limit = this.limit;
        int pos = this.position;
        // A negative count becomes 0, and the result is capped by what is left: with limit 10 and
        // position 7, skip(5) moves 3.
        int skipped = (int) Math.min(Math.max(n, 0L), limit - pos);
        this.position = pos + skipped;
        return skipped;
    }

    @Override
    public int available() {
        return this.limit - this.position;
    }

    @Override
    public int read(byte[] buffer, int offset, int maxLen) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        FileUtilsKt.checkBounds(offset, maxLen, buffer.length);
        int pos = this.position;
        int limit = this.limit;
        // End of data is checked before the zero-length case, so a zero-length read at the end
        // returns -1, not 0.
        if (pos >= limit) {
            return -1;
        }
        if (maxLen == 0) {
            return 0;
        }
        // The count is capped to the bytes left: with 4 remaining, a request for 100 moves 4.
        int count = Math.min(maxLen, limit - pos);
        int start = this.position;
        ArrayUtils.copyBytes(this.buffer, offset, start, buffer, start + count);
        this.position += count;
        return count;
    }
}
