/*
 * Wraps a buffered input stream. While capturing is on, every byte delivered through read or skip
 * is also copied into captured, and VolumeLimitException is thrown rather than letting the copy
 * grow past 1 MiB. With capturing off, reads and skips go straight to the wrapped stream.
 */
package app.document3;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;

public final class CapturingInputStream extends FilterInputStream {

    // While capturing, bytes read are copied here, up to 1 MiB
    public final ByteArrayOutputStream captured;
    /**
     * Set by the caller. Only bytes read while it is true are copied, so bytes read before it was
     * switched on are never recorded.
     */
    public boolean capturing;

    @Override
    public final int read() throws IOException {
        int b = super.read();
        if (this.capturing && b >= 0) {
            byte value = (byte) b;
            byte[] byteArray = new byte[]{value};
            ByteArrayOutputStream stream = this.captured;

            // Throws once the copy already holds 1,048,576 bytes, so the byte just read has been
            // consumed from the source but is not copied.
            if (stream.size() > 1024 * 1024 - 1) {
                throw new VolumeLimitException();
            }

            stream.write(byteArray, 0, 1);
            return b;
        }
        return b;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        int readChar = this.in.read(buffer, offset, length);

        if (this.capturing && readChar > 0) {
            ByteArrayOutputStream stream = this.captured;

            // The whole chunk must fit. With 1,048,000 bytes held, a 600-byte read throws because
            // 1,048,000 exceeds 1,048,576 − 600 = 1,047,976.
            if (stream.size() > 1024 * 1024 - readChar) {
                throw new VolumeLimitException();
            }

            stream.write(buffer, offset, readChar);
            return readChar;
        }

        return readChar;
    }

    @Override
    public final long skip(long count) throws IOException {
        if (!this.capturing) {
            return this.in.skip(count);
        }

        // Skipped bytes are read so that they are captured too
        byte[] buffer = new byte[8192];
        long remaining = count;

        while (remaining > 0) {
            // Going through read applies the same size limit. The result counts the bytes actually
            // read, which is fewer than count if the stream ends first.
            int readChar = read(buffer, 0, (int) Math.min(remaining, (long) 8192));
            if (readChar < 0) {
                break;
            }
            remaining -= (long) readChar;
        }
        return count - remaining;
    }

    public CapturingInputStream(InputStream inputStream) {
        super(new BufferedInputStream(inputStream));
        this.captured = new ByteArrayOutputStream();
    }
}
