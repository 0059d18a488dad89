/*
 * Every write is dropped, and after close sets the volatile flag, each write throws IOException.
 */
package app.stream;

import docx.OfficeIcons;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.OutputStream;

/** Discards everything written to it and fails once it has been closed. */
public final class ClosedOutputStream extends OutputStream {

    public volatile boolean closed;

    public final void close() {
        this.closed = true;
    }

    public final void write(int i) throws IOException {
        if (this.closed) {
            throw new IOException("Stream closed");
        }
    }

    public final void write(byte[] bArr, int i, int i2) throws IOException {
        Intrinsics.checkNotNullParameter(bArr, "b");
        // The bounds are checked before the closed test. Unlike a zero-length read on the input
        // stream, a zero-length write after close still throws.
        OfficeIcons.checkRange(i, i2, bArr.length);
        if (this.closed) {
            throw new IOException("Stream closed");
        }
    }
}
