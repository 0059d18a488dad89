/*
 * Reads bytes either from an in-memory array or from a wrapped stream, and the constructor used
 * fixes which. For an array, position is the next index to read, and available reports the bytes
 * left. For a wrapped stream, reads, skip and close pass through. There position only feeds
 * available: it starts at 1073741824 and drops to 0 once a read sees end of stream.
 */
package app.document2;

import java.io.IOException;
import java.io.InputStream;

/* kind 0 reads from a byte array, kind 1 wraps another InputStream */
public final class SwitchableInputStream extends InputStream {
    /**
     * Set by the constructor, 0 for byte[] and 1 for InputStream; every switch casts source on
     * this value, so the two must match.
     */
    public final int kind;
    public int position;
    public final Object source;

    public SwitchableInputStream(byte[] bArr) {
        this.kind = 0;
        this.source = bArr;
    }

    @Override
    public final int available() {
        switch (this.kind) {
            case 0:
                // A 10-byte array after three single-byte reads reports 7.
                return ((byte[]) this.source).length - this.position;
            default:
                return this.position;
        }
    }

    @Override
    public void close() throws IOException {
        switch (this.kind) {
            case 1:
                ((InputStream) this.source).close();
                return;
            default:
                // InputStream.close does nothing, so closing an array stream leaves position and
                // data as they are.
                super.close();
                return;
        }
    }

    @Override
    public final int read() throws IOException {
        switch (this.kind) {
            case 0:
                int i = this.position;
                byte[] bArr = (byte[]) this.source;
                int i2 = -1;
                if (i < bArr.length) {
                    this.position = i + 1;
                    // Masks to 0..255 so a negative byte is not confused with the -1 end marker.
                    i2 = bArr[i] & 255;
                }
                return i2;
            default:
                int read = ((InputStream) this.source).read();
                if (read == -1) {
                    this.position = 0;
                }
                return read;
        }
    }

    @Override
    public int read(byte[] bArr) throws IOException {
        switch (this.kind) {
            case 1:
                int read = ((InputStream) this.source).read(bArr);
                if (read == -1) {
                    this.position = 0;
                }
                return read;
            default:
                // InputStream.read(byte[]) calls read(bArr, 0, length), which lands in the array
                // branch below.
                return super.read(bArr);
        }
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        switch (this.kind) {
            case 0:
                byte[] bArr2 = (byte[]) this.source;
                le.k_2.g(bArr, "buffer");
                // A zero-length request returns 0 even at end of data, as the InputStream contract
                // requires.
                if (i2 == 0) {
                    return 0;
                }
                if (this.position >= bArr2.length) {
                    return -1;
                }
                // Takes at most what is left: with length 10, position 8 and a request for 5 it
                // takes 2, and the next call returns -1.
                int min = Math.min(i2, bArr2.length - this.position);
                int i3 = this.position;
                vd.l_2.V0(bArr2, i, i3, bArr, i3 + min);
                this.position += min;
                return min;
            default:
                int read = ((InputStream) this.source).read(bArr, i, i2);
                if (read == -1) {
                    this.position = 0;
                }
                return read;
        }
    }

    @Override
    public long skip(long j) throws IOException {
        switch (this.kind) {
            case 1:
                return ((InputStream) this.source).skip(j);
            default:
                // InputStream.skip reads through read(byte[], int, int), so skipping an array
                // stream advances position too.
                return super.skip(j);
        }
    }

    public SwitchableInputStream(InputStream inputStream) {
        this.kind = 1;
        this.source = inputStream;
        this.position = 1073741824;
    }
}
