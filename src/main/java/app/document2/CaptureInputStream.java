/*
 * Wraps a stream in a BufferedInputStream and, while capturing is true, copies every byte read or
 * skipped into captured. The copy is capped at 1,048,576 bytes; a read that would pass the cap
 * throws DecodingLimitException before writing. Bytes read while capturing is false are not
 * recorded.
 */
package app.document2;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CaptureInputStream extends FilterInputStream {
    public final ByteArrayOutputStream captured;
    public boolean capturing;

    public CaptureInputStream(InputStream inputStream) {
        super(new BufferedInputStream(inputStream));
        this.captured = new ByteArrayOutputStream();
    }

    @Override
    public final int read() throws IOException {
        int i = super.read();
        if (this.capturing && i >= 0) {
            byte[] bArr = {(byte) i};
            ByteArrayOutputStream outStream = this.captured;
            // Throws once the buffer already holds 1,048,576 bytes, so the single-byte path stops
            // at the same cap as the array path.
            if (outStream.size() > 1048575) {
                throw new DecodingLimitException();
            }
            outStream.write(bArr, 0, 1);
        }
        return i;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        le.k_2.g(bArr, "buffer");
        int i3 = this.in.read(bArr, i, i2);
        if (this.capturing && i3 > 0) {
            ByteArrayOutputStream working = this.captured;
            // Throws when the held size plus the bytes just read would exceed 1,048,576. For
            // example, 1,048,000 held plus 600 read is over 1,047,976 and throws. Those bytes have
            // already been consumed from the stream.
            if (working.size() > 1048576 - i3) {
                throw new DecodingLimitException();
            }
            working.write(bArr, i, i3);
        }
        return i3;
    }

    @Override
    public final long skip(long j) throws IOException {
        if (!this.capturing) {
            return this.in.skip(j);
        }
        // While capturing, skipped bytes are read through read in steps of 8192 so they are copied
        // too. The loop stops early at end of stream and returns how many bytes were actually
        // skipped.
        byte[] bArr = new byte[8192];
        long j2 = j;
        while (j2 > 0) {
            int i = read(bArr, 0, (int) Math.min(j2, 8192L));
            if (i < 0) {
                break;
            }
            j2 -= (long) i;
        }
        return j - j2;
    }
}
