/*
 * Wraps an input stream to enforce an expected total byte count and, when a MacHolder is given, an
 * expected hex digest of all bytes read. Each read counts the bytes and feeds them to the digest.
 * Going past the expected length fails at once, and the first end-of-stream result checks the
 * total and the digest.
 */
package app.document2;

import app.docs2.MacHolder;
import java.io.IOException;
import java.io.InputStream;
import le.k_2;

public final class XarChecksumInputStream extends WrappingInputStream {
    public long bytesRead;
    public final MacHolder digest;
    public boolean eofReached;
    public final String expectedDigest;
    public final long expectedLength;

    public XarChecksumInputStream(InputStream inputStream, long l2, MacHolder macHolder, String str) {
        super(inputStream);
        this.expectedLength = l2;
        this.digest = macHolder;
        this.expectedDigest = str;
    }

    @Override
    public final int read() throws IOException {
        // Goes through the bulk read so the single byte is also counted and digested, and the mask
        // returns it as 0..255, as InputStream requires.
        byte[] bArr = new byte[1];
        if (read(bArr, 0, 1) < 0) {
            return -1;
        }
        return bArr[0] & 255;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        k_2.g(bArr, "buffer");
        int read = this.wrapped.read(bArr, i, i2);
        MacHolder macHolder = this.digest;
        long j2 = this.expectedLength;
        if (read > 0) {
            long j3 = this.bytesRead + ((long) read);
            this.bytesRead = j3;
            if (j3 > j2) {
                throw new RequirementException("This XAR archive is damaged or failed its checksum.", 0);
            }
            if (macHolder != null) {
                macHolder.update(bArr, i, read);
            }
        } else if (read < 0 && !this.eofReached) {
            this.eofReached = true;
            // At end of stream the length and, when present, the digest must match
            if (this.bytesRead != j2 || (macHolder != null && !k_2.c(Decoder.toHex(macHolder.finish()), this.expectedDigest))) {
                throw new RequirementException("This XAR archive is damaged or failed its checksum.", 0);
            }
        }
        return read;
    }
}
