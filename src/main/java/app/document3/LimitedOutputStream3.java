/*
 * Wraps an output stream and enforces a byte cap. Every write first asks the owning archive
 * whether work was interrupted. It then checks the running count against the configured maximum,
 * bumps the count and forwards the bytes to the delegate.
 */
package app.document3;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Counts bytes written out and throws once the configured size limit would be exceeded.
 */
public final class LimitedOutputStream3 extends OutputStream {
    public final MultiVolumeArchive owner;
    public final OutputStream delegate;
    public final StreamLimits limits;
    public final ae.w_2 written;
    public LimitedOutputStream3(MultiVolumeArchive owner, ae.w_2 written, StreamLimits limits, OutputStream delegate) { super(); this.owner = owner; this.written = written; this.limits = limits; this.delegate = delegate; }

    @Override
    public void write(int b) throws IOException {
        // Routes the single byte through the array overload so the interrupt check and the limit
        // apply to it too.
        write(new byte[]{(byte) b}, 0, 1);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        ae.l_2.g(buffer, "buffer");
        owner.checkInterrupted();
        // The subtraction avoids overflowing written plus length. With maxBytes 100 and 95
        // written, length 5 passes (95 > 95 is false) and reaches exactly 100; length 6 throws.
        if (written.h > limits.config.maxBytes - (long) length) {
            throw new RarFormatException();
        }
        // The count rises before the delegate write, so bytes from a write that then fails are
        // still counted.
        written.h += length;
        delegate.write(buffer, offset, length);
    }
}
