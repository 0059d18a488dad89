/*
 * OutputStream that discards every byte written and rejects writes with IOException once closed.
 * The closed flag is volatile, so a close from another thread takes effect.
 */
package app.zip;

import app.docs2.DocumentSupport;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.OutputStream;

public final class ClosableOutputStream extends OutputStream {
    public volatile boolean closed;

    @Override
    public void write(int b) throws IOException {
        if (this.closed) {
            throw new IOException("Stream closed");
        }
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        Intrinsics.checkNotNullParameter(b, "b");
        // Bounds are checked before the closed state, so bad arguments are reported even on a
        // closed stream.
        DocumentSupport.checkRange(off, len, b.length);
        if (this.closed) {
            throw new IOException("Stream closed");
        }
    }

    @Override
    public void close() {
        this.closed = true;
    }
}
