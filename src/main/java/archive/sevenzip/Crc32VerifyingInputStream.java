/*
 * Wraps a decoded stream so that at most a declared number of bytes can be read, feeding each byte
 * into a CRC-32. When the count reaches zero, it compares the CRC with the expected value and can
 * require the wrapped stream to be at its end. Checked IOExceptions escape read undeclared, and an
 * interrupted thread gets a CancellationException.
 */
package archive.sevenzip;

import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CancellationException;
import java.util.zip.CRC32;

public final class Crc32VerifyingInputStream extends FilterInputStream {
    /**
     * When null, no checksum comparison is made.
     */
    public final Long expectedCrc;
    public final boolean closeParent;
    public final boolean enforceSize;
    /**
     * Bytes still allowed; each read is clipped to this.
     */
    public long remaining;
    public final CRC32 crc;
    /**
     * Makes verifyEnd run its checks only once.
     */
    public boolean finished;

    public Crc32VerifyingInputStream(InputStream inputStream, long length, Long crc, boolean enforceSize, int flags) {
        super(inputStream);
        // flag 8 closes the wrapped stream on close, flag 16 skips the trailing-data check
        boolean closeParent = (flags & 8) != 0;
        // Flag 16 turns the trailing-data check off even when enforceSize is true.
        boolean checkTrailing = (flags & 16) != 0 ? false : enforceSize;
        this.remaining = length;
        this.expectedCrc = crc;
        this.closeParent = closeParent;
        this.enforceSize = checkTrailing;
        this.crc = new CRC32();
    }

    /**
     * The trailing check consumes one byte from the wrapped stream if one is there, and a failed
     * check leaves finished false.
     */
    public void verifyEnd() throws IOException {
        boolean checksumMismatch;

        if (finished) {
            return;
        }
        if (expectedCrc != null) {
            checksumMismatch = crc.getValue() != expectedCrc.longValue();
            if (checksumMismatch) {
                throw new IOException("7z checksum mismatch");
            }
        }
        if (enforceSize) {
            boolean hasTrailingData = in.read() != -1;
            if (hasTrailingData) {
                throw new IOException("7z decoded stream exceeds its declared size");
            }
        }
        finished = true;
    }

    /**
     * Without flag 8, closing leaves the wrapped stream open, so several wrappers can take turns
     * on one shared stream.
     */
    public void close() throws IOException {
        if (closeParent) {
            super.close();
        }
    }

    @Override
    public int read() {
        int readResult;
        // Single-byte reads go through the array path, so the counting and the checksum live in
        // one place.
        byte[] b = new byte[1];
        readResult = read(b, 0, 1);
        boolean readFailed = readResult == -1;
        if (readFailed) {
            return -1;
        }
        return b[0] & 0xFF;
    }

    @Override
    public int read(byte[] bytes, int offset, int length) {
        try {
            int bytesRead;
            if (Thread.currentThread().isInterrupted()) {
                throw new CancellationException("7z decoding cancelled");
            }
            if (length == 0) {
                return 0;
            }
            if (remaining == 0L) {
                verifyEnd();
                return -1;
            }
            // The minimum never exceeds length, so it fits in an int.
            bytesRead = in.read(bytes, offset, (int) Math.min(length, remaining));
            if (bytesRead < 0) {
                // A wrapped stream that ends before the declared size is an error, not a short
                // read.
                throw new EOFException("Truncated 7z stream");
            }
            if (bytesRead > 0) {
                remaining -= bytesRead;
                crc.update(bytes, offset, bytesRead);
                if (remaining == 0L) {
                    // Verifying on the final byte makes a mismatch surface together with the last
                    // data rather than on a later read.
                    verifyEnd();
                }
            }
            return bytesRead;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
