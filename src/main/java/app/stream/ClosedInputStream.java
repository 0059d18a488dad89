/*
 * Reads report end of stream, and available and skip report zero, until close sets the flag. From
 * then on, each of those calls throws IOException through ensureOpen.
 */
package app.stream;

import docx.OfficeIcons;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;

/** An always-empty stream that fails once it has been closed. */
public final class ClosedInputStream extends InputStream {

    /**
     * Volatile, so a close on one thread is seen by reads on another.
     */
    public volatile boolean closed;

    public final int available() throws IOException {
        ensureOpen();
        return 0;
    }

    public final void close() {
        this.closed = true;
    }

    public final int read(byte[] bArr, int i, int i2) throws IOException {
        Intrinsics.checkNotNullParameter(bArr, "b");
        OfficeIcons.checkRange(i, i2, bArr.length);
        // The bounds are checked first, then a zero-length request returns 0 before the open
        // check, so it still succeeds after close.
        if (i2 == 0) {
            return 0;
        }
        ensureOpen();
        return -1;
    }

    public final long skip(long j) throws IOException {
        ensureOpen();
        return 0;
    }

    public final int read() throws IOException {
        ensureOpen();
        return -1;
    }

    public final void ensureOpen() throws IOException {
        if (this.closed) {
            throw new IOException("Stream closed");
        }
    }
}
