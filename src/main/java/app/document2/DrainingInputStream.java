/*
 * Reads from the wrapped source, and when that read reports end of input, reads the drain stream
 * until it returns a negative count and discards those bytes; the source's count is returned
 * unchanged.
 */
package app.document2;

import java.io.IOException;

public final class DrainingInputStream extends WrappingInputStream {
    public final XarChecksumInputStream drain;

    public DrainingInputStream(XarChecksumInputStream source, XarChecksumInputStream drain) {
        super(source);
        this.drain = drain;
    }

    @Override
    public final int read() throws IOException {
        byte[] one = new byte[1];
        if (read(one, 0, 1) < 0) {
            return -1;
        }
        // Masking with 255 maps the byte to 0..255, so a stored -1 comes back as 255 and not as
        // the end-of-input value.
        return one[0] & 255;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        le.k_2.g(b, "buffer");
        int n = this.wrapped.read(b, off, len);
        if (n < 0) {
            byte[] sink = new byte[8192];
            do {
            } while (this.drain.read(sink) >= 0);
        }
        return n;
    }
}
