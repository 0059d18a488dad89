/*
 * Counts the bytes passed on to a BufferedOutputStream and throws InsufficientSpaceException,
 * carrying the limit, before a write would take the total past $limit. A rejected write sends
 * nothing and leaves written unchanged, while close and flush are forwarded as is.
 */
package app.document3;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class LimitedOutputStream extends OutputStream {
    public final BufferedOutputStream $out;
    public final long $limit;
    public long written;

    public LimitedOutputStream(BufferedOutputStream out, long limit) {
        this.$out = out;
        this.$limit = limit;
    }

    @Override
    public void close() throws IOException {
        this.$out.close();
    }

    @Override
    public void flush() throws IOException {
        this.$out.flush();
    }

    @Override
    public void write(int b) throws IOException {
        // Compared as written > limit - 1 rather than written + 1 > limit; with limit 10 the
        // eleventh byte throws.
        if (this.written > this.$limit - 1) {
            throw new InsufficientSpaceException(this.$limit);
        }
        this.$out.write(b);
        this.written++;
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        ae.l_2.g(buffer, "buffer");
        if (length == 0) {
            return;
        }
        long count = length;
        // Negative lengths are rejected; with limit 10 and 8 written, 2 bytes pass but 3 throw.
        if (count < 0 || this.written > this.$limit - count) {
            throw new InsufficientSpaceException(this.$limit);
        }
        this.$out.write(buffer, offset, length);
        this.written += count;
    }
}
