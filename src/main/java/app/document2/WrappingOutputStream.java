/*
 * Forwards each write and flush to a wrapped output stream. Closing this stream only flushes the
 * delegate and does not close it, so the creator of the delegate still owns it and must close it.
 */
package app.document2;

import geom.Intrinsics;

import java.io.IOException;
import java.io.OutputStream;

public final class WrappingOutputStream extends OutputStream {
    public final int mode;

    /**
     * The caller owns the delegate; it stays open after this wrapper is closed.
     */
    public final OutputStream delegate;

    public WrappingOutputStream(OutputStream outputStream, int mode) {
        this.mode = mode;
        this.delegate = outputStream;
    }

    @Override // java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        switch (mode) {
            case 0:
                delegate.flush();
                break;
            default:
                delegate.flush();
                break;
        }
    }

    @Override // java.io.OutputStream, java.io.Flushable
    public final void flush() throws IOException {
        switch (mode) {
            case 0:
                delegate.flush();
                break;
            default:
                delegate.flush();
                break;
        }
    }

    @Override // java.io.OutputStream
    public final void write(int b) throws IOException {
        switch (mode) {
            case 0:
                delegate.write(b);
                break;
            default:
                delegate.write(b);
                break;
        }
    }

    @Override // java.io.OutputStream
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        // buffer must be non-null. offset and length are passed through unchecked, so the
        // delegate's own bounds rules apply.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(buffer, "buffer");
                delegate.write(buffer, offset, length);
                break;
            default:
                Intrinsics.checkNotNullParameter(buffer, "buffer");
                delegate.write(buffer, offset, length);
                break;
        }
    }
}
