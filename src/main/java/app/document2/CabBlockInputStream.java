/*
 * Turns a series of length-prefixed compressed blocks into one continuous byte stream. Blocks load
 * lazily on read. A 32-bit length from blockHeaders sets how many raw bytes to buffer from source,
 * and that length is charged to progress. A DecompressingStream over the buffer then supplies
 * output until it ends, when the next block loads. A zero length or end of source makes read
 * return -1, while caps on block count, block size and per-block output throw
 * DecodingLimitException.
 */
package app.document2;

import compression.DecompressingStream;
import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;

public final class CabBlockInputStream extends InputStream {
    public final CompressionDetectingStream blockHeaders;
    /**
     * Counts blocks over the whole stream and is never reset, so at most 20000 blocks load before
     * the next one throws.
     */
    public int blockCount;
    /**
     * Output bytes taken from the current block only; set back to 0 whenever a block loads.
     */
    public long bytesRead;
    public DecompressingStream currentStream;
    public final QuotaCounter progress;
    public final BufferedInputStream source;

    public CabBlockInputStream(BufferedInputStream bufferedInputStream, CompressionDetectingStream compressionDetectingStream, QuotaCounter quotaCounter) {
        this.source = bufferedInputStream;
        this.blockHeaders = compressionDetectingStream;
        this.progress = quotaCounter;
    }

    @Override // java.io.InputStream
    public int read() throws IOException {
        byte[] single = new byte[1];
        // Masks to 0..255 so a 0xFF byte is not confused with the -1 end marker.
        return read(single, 0, 1) < 0 ? -1 : single[0] & 255;
    }

    @Override // java.io.InputStream
    public int read(byte[] b, int off, int len) throws IOException {
        Intrinsics.checkNotNullParameter(b, "b");
        if (len == 0) {
            return 0;
        }
        while (true) {
            if (this.currentStream == null) {
                BufferedInputStream bufferedInputStream = this.source;
                // Peeks one byte between blocks and reset puts it back, so a clean end of source
                // returns -1 before any length is read.
                bufferedInputStream.mark(4);
                if (bufferedInputStream.read() < 0) {
                    return -1;
                }
                bufferedInputStream.reset();
                int count = this.blockCount + 1;
                this.blockCount = count;
                if (count > 20000) {
                    throw new DecodingLimitException();
                }
                long unsignedInt32 = this.blockHeaders.readUnsignedInt32();
                if (unsignedInt32 == 0) {
                    return -1;
                }
                // Accepts lengths 1 to 9437184; anything larger throws before any bytes are
                // buffered.
                if (1 <= unsignedInt32 && unsignedInt32 < 9437185) {
                    // Adds 65536 to the charge, so a 1000-byte block consumes 66536.
                    this.progress.consume(unsignedInt32 + 65536, true);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    while (unsignedInt32 > 0) {
                        int chunk = bufferedInputStream.read(buffer, 0, (int) Math.min(unsignedInt32, 8192));
                        // A short source throws EOFException rather than decompressing a partial
                        // block.
                        if (chunk <= 0) {
                            throw new EOFException();
                        }
                        byteArrayOutputStream.write(buffer, 0, chunk);
                        unsignedInt32 -= (long) chunk;
                    }
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
                    this.currentStream = new DecompressingStream(new ByteArrayInputStream(byteArray));
                    this.bytesRead = 0L;
                } else {
                    throw new DecodingLimitException();
                }
            }
            DecompressingStream decompressingStream = this.currentStream;
            if (decompressingStream == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            int read = decompressingStream.read(b, off, len);
            if (read >= 0) {
                long total = this.bytesRead + ((long) read);
                this.bytesRead = total;
                // Per-block cap of 8388608 output bytes; each new block starts counting from 0
                // again.
                if (total > 8388608) {
                    throw new DecodingLimitException();
                }
                return read;
            }
            DecompressingStream decompressingStream2 = this.currentStream;
            // End of this block: close and clear it, then loop, so callers never see -1 between
            // blocks.
            if (decompressingStream2 != null) {
                decompressingStream2.close();
            }
            this.currentStream = null;
        }
    }
}
