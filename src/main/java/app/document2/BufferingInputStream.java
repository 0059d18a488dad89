/*
 * Wraps an InputStream with an 8192-byte buffer and serves reads from it, going back to the
 * wrapped stream only once every buffered byte is consumed. The bytes from position up to limit
 * are the unread ones, and each refill resets position to 0 and limit to the count read. Checked
 * exceptions from the wrapped stream are rethrown unchanged through sneakyThrow.
 */
package app.document2;

import constants.ArrayUtils;
import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;

public final class BufferingInputStream extends InputStream {
    public final byte[] buffer = new byte[8192];
    public final InputStream input;
    public int limit;
    public int position;

    public BufferingInputStream(InputStream inputStream) {
        this.input = inputStream;
    }

    @Override
    public final int available() {
        // Counts only bytes still in the buffer, not what the wrapped stream could still supply.
        return this.limit - this.position;
    }

    @Override
    public final void close() {
        try {
            this.input.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int read() {
        try {
            int position = this.position;
            int limit = this.limit;
            InputStream inputStream = this.input;
            byte[] data = this.buffer;
            if (position >= limit) {
                int read = inputStream.read(data, 0, data.length);
                // A refill that yields zero or fewer bytes is taken as end of stream.
                if (read <= 0) {
                    return -1;
                }
                this.position = 0;
                this.limit = read;
            }
            int index = this.position;
            this.position = index + 1;
            // Masking maps the signed byte into 0 to 255, so a stored byte -1 comes back as 255
            // and never as the end marker -1.
            return data[index] & 255;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        try {
            Intrinsics.checkNotNullParameter(buffer, "buffer");
            // A zero-length request returns 0 without refilling or reporting end of stream.
            if (length == 0) {
                return 0;
            }
            int position = this.position;
            int limit = this.limit;
            InputStream inputStream = this.input;
            byte[] data = this.buffer;
            if (position >= limit) {
                int read = inputStream.read(data, 0, data.length);
                if (read <= 0) {
                    return -1;
                }
                this.position = 0;
                this.limit = read;
            }
            // At most one refill happens per call, so fewer than length bytes may come back even
            // when more are available; with 3 bytes buffered and length 10, the call returns 3.
            int min = Math.min(length, this.limit - this.position);
            ArrayUtils.copyRange(data, offset, this.position, buffer, min + this.position);
            this.position += min;
            return min;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked I/O exceptions without declaring them on the overridden methods.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
