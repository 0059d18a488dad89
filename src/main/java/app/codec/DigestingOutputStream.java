/*
 * Passes every write to the wrapped FilterSink and then feeds the same bytes into the owner's
 * checksum.
 */
package app.codec;

import java.io.IOException;
import java.io.OutputStream;

import app.io.FilterSink;

public final class DigestingOutputStream extends FilterSink {
    public final DigestTracker owner;

    public DigestingOutputStream(DigestTracker digestTracker, OutputStream outputStream) {
        super(outputStream);
        this.owner = digestTracker;
    }

    @Override
    public final void write(int b) throws IOException {
        // The checksum is updated only after the write returns, so a write that throws leaves it
        // unchanged.
        super.write(b);
        this.owner.checksum.update(b);
    }

    @Override
    public final void write(byte[] bytes) throws IOException {
        super.write(bytes);
        this.owner.checksum.update(bytes);
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) throws IOException {
        super.write(bytes, offset, length);
        this.owner.checksum.update(bytes, offset, length);
    }
}
