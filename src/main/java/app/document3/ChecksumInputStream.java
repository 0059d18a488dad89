/*
 * Wraps an input stream so each successful bulk read adds its count to bytesRead and passes those
 * bytes to the digest when one is given. A read that pushes the total past expectedSize throws
 * DamagedArchiveException at once. The first end-of-stream checks that the total equals
 * expectedSize and, with a digest, compares the formatted digest with expectedChecksum. The
 * single-byte read goes through the bulk read, so both paths share this accounting.
 */
package app.document3;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Objects;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Stream filter that enforces size and checksum expectations while the
 * bytes flow by. Bytes are pushed to {@link #digest} as a side
 * effect of read operations; the final EOF marker triggers the comparison
 * against {@link #expectedChecksum}.
 */
public final class ChecksumInputStream extends FilterInputStream {

    public final long expectedSize;
    public final MessageDigest digest;
    public final String expectedChecksum;

    /**
     * Running total of bytes returned so far; checked against expectedSize on every read and again
     * at end of stream.
     */
    public long bytesRead;
    /**
     * Set on the first -1 from the wrapped stream so the size and checksum checks run only once;
     * later end-of-stream reads just return -1, which matters because digest() resets the digest.
     */
    public boolean eofReached;

    public ChecksumInputStream(@NotNull InputStream in,
                        long expectedSize,
                        @Nullable MessageDigest digest,
                        @NotNull String expectedChecksum) {
        super(in);
        this.expectedSize = expectedSize;
        this.digest = digest;
        this.expectedChecksum = expectedChecksum;
    }

    @Override
    public final int read() throws IOException {
        // The mask turns a byte such as 0xFF into 255 instead of -1, so data is never mistaken for
        // end of stream.
        byte[] b = new byte[1];
        return read(b, 0, 1) < 0 ? -1 : b[0] & 0xFF;
    }

    @Override
    public final int read(@NotNull byte[] b, int off, int len) throws IOException {
        int count = in.read(b, off, len);

        if (count > 0) {
            bytesRead += count;
            // With expectedSize 100, a read that brings the total to 101 throws here, before those
            // bytes reach the digest.
            if (bytesRead > expectedSize) {
                throw new DamagedArchiveException("This XAR archive is damaged or failed its checksum.", 0);
            }
            if (digest != null) {
                digest.update(b, off, count);
            }
            return count;
        }

        if (count < 0 && !eofReached) {
            eofReached = true;
            // A stream that ends short fails here, for example after 90 of 100 expected bytes.
            if (bytesRead != expectedSize) {
                throw new DamagedArchiveException("This XAR archive is damaged or failed its checksum.", 0);
            }
            if (digest != null) {
                String actualChecksum =
                        ld.m_2.R0(digest.digest(), "", null, null, app.document2.HexByteFormatter.INSTANCE, 30);
                if (!Objects.equals(actualChecksum, expectedChecksum)) {
                    throw new DamagedArchiveException("This XAR archive is damaged or failed its checksum.", 0);
                }
            }
        }

        return count;
    }
}
