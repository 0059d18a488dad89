/*
 * Wraps an InputStream and throws once more bytes pass through than a budget allows, in one of two
 * modes chosen by the constructor. Mode 0, built from a source size, counts bytes in count against
 * limit through consume, which also stops on thread interruption. Mode 1, built from a File,
 * counts read bytes in limit against the budget held in count, and reports an overrun as
 * RecoverableIoException.
 */
package app.document2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
    public final int mode;
    // In mode 1 the roles are swapped: limit counts the bytes read and count holds the budget.
    public long count;
    public long limit;

    public LimitedInputStream(long sourceSize, InputStream inputStream) {
        super(inputStream);
        this.mode = 0;
        // Scaled budget, kept between 64 MiB and 2 GiB
        this.limit = Math.min(2147483648L, Math.max(67108864L, o7.t_2.v(sourceSize, 0L, 922337203685477L) * 10000));
    }

    public LimitedInputStream(File file) throws FileNotFoundException {
        super(new FileInputStream(file));
        this.mode = 1;
        le.k_2.g(file, "source");
        this.count = Long.MAX_VALUE;
    }

    /**
     * Checks for interruption before counting, so a cancelled thread stops even on an
     * end-of-stream read. Zero and negative amounts, such as -1 at end of stream, leave count
     * unchanged, and the check runs after the bytes are already in the caller's buffer.
     */
    public final void consume(int amount) {
        if (Thread.currentThread().isInterrupted()) {
            throw new ArchiveExtractionCancelledException();
        }
        if (amount > 0) {
            long total = this.count + amount;
            this.count = total;
            if (total > this.limit) {
                throw new DecodingLimitException();
            }
        }
    }

    @Override
    public final int read() throws IOException {
        int currentMode = this.mode;
        InputStream inputStream = this.in;
        switch (currentMode) {
            case 0:
                int read = inputStream.read();
                // Each successful read counts one byte; end of stream (-1) counts nothing.
                consume(read < 0 ? 0 : 1);
                return read;
            default:
                int result = super.read();
                if (result >= 0) {
                    long total = this.limit + 1;
                    this.limit = total;
                    if (total > this.count) {
                        throw new RecoverableIoException(LimitViolation.SOURCE_LIMIT);
                    }
                }
                return result;
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int currentMode = this.mode;
        InputStream inputStream = this.in;
        switch (currentMode) {
            case 0:
                le.k_2.g(buffer, "b");
                int read = inputStream.read(buffer, offset, length);
                consume(read);
                return read;
            default:
                le.k_2.g(buffer, "bytes");
                long remaining = this.count - this.limit;
                // The cap keeps remaining + 1 within int range for the cast below.
                if (remaining > 2147483646) {
                    remaining = 2147483646;
                }
                long requested = length;
                // Asks for at most one byte past the budget, so a source that exceeds it is caught
                // on the read that crosses it. Example: with a budget of 100 and 98 bytes read,
                // remaining is 2, so a 4096-byte request reads at most 3 bytes, and 3 bytes bring
                // the total to 101 and throw.
                int toRead = (int) Math.min(requested, remaining + 1);
                int result = inputStream.read(buffer, offset, toRead);
                if (result > 0) {
                    long total = this.limit + result;
                    this.limit = total;
                    if (total > this.count) {
                        throw new RecoverableIoException(LimitViolation.SOURCE_LIMIT);
                    }
                }
                return result;
        }
    }

    @Override
    public final long skip(long n) throws IOException {
        int read;
        switch (this.mode) {
            case 0:
                // Skipping reads through read(byte[], int, int) in 8192-byte chunks, so skipped
                // bytes count against the limit. A negative n skips nothing, and the return value
                // is the number of bytes actually skipped, which is smaller at end of stream.
                byte[] buffer = new byte[8192];
                long remaining = Math.max(0L, n);
                while (remaining > 0 && (read = read(buffer, 0, (int) Math.min(remaining, 8192))) >= 0) {
                    remaining -= read;
                }
                return Math.max(0L, n) - remaining;
            default:
                // FilterInputStream.skip passes straight to the wrapped stream, so bytes skipped
                // in mode 1 are not added to limit.
                return super.skip(n);
        }
    }
}
