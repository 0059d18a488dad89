/*
 * Wraps an output stream, counting the bytes written and throwing IOException when a write would
 * go past 96 MiB; the check runs before any byte of that write is passed on.
 */
package xlsx;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class LimitedOutputStream extends FilterOutputStream {
    /**
     * Running total of bytes passed through; it grows only after the wrapped write returns.
     */
    public long written;
    public final long limit;

    public LimitedOutputStream(OutputStream output) {
        super(output);
        ae.l_2.g(output, "output");
        // 96 MiB
        this.limit = 100663296L;
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) throws IOException {
        ae.l_2.g(bytes, "bytes");
        if (offset < 0 || length < 0 || offset + length > bytes.length) {
            throw new IndexOutOfBoundsException();
        }
        long count = length;
        // Comparing with the remaining room, not written + count, keeps the test free of long
        // overflow.
        if (count > this.limit - this.written) {
            throw new IOException("Value-only XLSX exceeds the 96 MiB output limit");
        }
        this.out.write(bytes, offset, length);
        this.written += count;
    }

    @Override
    public final void write(int b) throws IOException {
        // A single byte fails once exactly 100663296 bytes have been written.
        if (1 > this.limit - this.written) {
            throw new IOException("Value-only XLSX exceeds the 96 MiB output limit");
        }
        this.out.write(b);
        this.written += 1L;
    }
}
