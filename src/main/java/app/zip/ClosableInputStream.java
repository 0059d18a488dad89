/*
 * Empty InputStream that reports end of stream at once while open. Once close has run, read, skip
 * and available throw IOException("Stream closed").
 */
package app.zip;

import app.docs2.DocumentSupport;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;

public final class ClosableInputStream extends InputStream {
    /**
     * Volatile so that a close on one thread is seen by reads on another.
     */
    public volatile boolean closed;

    @Override
    public int read() throws IOException {
        checkOpen();
        return -1;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        Intrinsics.checkNotNullParameter(b, "b");
        DocumentSupport.checkRange(off, len, b.length);
        // The zero-length check comes before checkOpen, so a read with len 0 returns 0 even after
        // close.
        if (len == 0) {
            return 0;
        }
        checkOpen();
        return -1;
    }

    @Override
    public long skip(long n) throws IOException {
        checkOpen();
        return 0L;
    }

    @Override
    public int available() throws IOException {
        checkOpen();
        return 0;
    }

    @Override
    public void close() {
        this.closed = true;
    }

    public void checkOpen() throws IOException {
        if (this.closed) {
            throw new IOException("Stream closed");
        }
    }
}
