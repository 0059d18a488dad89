/*
 * Passes through a declared number of bytes from a wrapped stream while computing their CRC32.
 * Once that count is used up, it checks the CRC against an expected value and, when required, that
 * the wrapped stream has nothing left. The three-argument read does all the work; the one-byte
 * read goes through it, and verifyEnd runs when the count reaches zero.
 */
package app.archive;

import le.k_2;

import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CancellationException;
import java.util.zip.CRC32;

public final class ChecksumInputStream extends FilterInputStream {
    /**
     * Each read is capped to this count, so with 5 left an 8192-byte request reads at most 5.
     */
    public long remaining;

    public final Long expectedCrc;
    public final boolean closeUnderlying;
    public final boolean requireEnd;

    public final CRC32 crc;
    public boolean finished;

    public ChecksumInputStream(InputStream inputStream, long remaining, Long expectedCrc, boolean requireEnd, int flags) {
        super(inputStream);
        k_2.g(inputStream, "input");
        // Flag 8 closes the wrapped stream on close; flag 16 turns off the trailing data check
        boolean closeUnderlying = (flags & 8) != 0;
        boolean checkEnd = (flags & 16) != 0 ? false : requireEnd;
        this.remaining = remaining;
        this.expectedCrc = expectedCrc;
        this.closeUnderlying = closeUnderlying;
        this.requireEnd = checkEnd;
        this.crc = new CRC32();
    }

    /**
     * The finished flag limits the checks to one run; a null expectedCrc skips the compare, and
     * the end probe consumes one byte of the wrapped stream.
     */
    public final void verifyEnd() throws IOException {
        if (this.finished) {
            return;
        }
        Long expected = this.expectedCrc;
        if (expected != null && this.crc.getValue() != expected.longValue()) {
            throw new IOException("7z checksum mismatch");
        }
        if (this.requireEnd && this.in.read() != -1) {
            throw new IOException("7z decoded stream exceeds its declared size");
        }
        this.finished = true;
    }

    @Override
    public final void close() throws IOException {
        // Without flag 8 the wrapped stream stays open for further reading by its owner.
        if (!this.closeUnderlying) {
            return;
        }
        super.close();
    }

    @Override
    public final int read() {
        byte[] single = new byte[1];
        if (read(single, 0, 1) == -1) {
            return -1;
        }
        return single[0] & 255;
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) {
        try {
            k_2.g(bytes, "bytes");
            if (Thread.currentThread().isInterrupted()) {
                throw new CancellationException("7z decoding cancelled");
            } else if (length == 0) {
                return 0;
            } else {
                if (this.remaining == 0) {
                    verifyEnd();
                    return -1;
                }
                int read = this.in.read(bytes, offset, (int) Math.min(length, this.remaining));
                // The wrapped stream ending before the declared count means the data was cut
                // short.
                if (read < 0) {
                    throw new EOFException("Truncated 7z stream");
                } else if (read > 0) {
                    this.remaining -= (long) read;
                    this.crc.update(bytes, offset, read);
                    if (this.remaining == 0) {
                        verifyEnd();
                    }
                }
                return read;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException leave through rethrow unchanged, as this
            // override declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
