/*
 * Abstract input stream that delegates mark, reset, available, skip and close to a wrapped stream.
 * It sends read(byte[]) through the abstract ranged read that subclasses supply. Subclasses must
 * also supply the single-byte read, which InputStream leaves abstract.
 */
package app.document2;

import java.io.IOException;
import java.io.InputStream;
import le.k_2;

public abstract class WrappingInputStream extends InputStream {
    public final InputStream wrapped;

    @Override // java.io.InputStream
    public abstract int read(byte[] buffer, int offset, int length) throws IOException;

    public WrappingInputStream(InputStream wrapped) {
        k_2.g(wrapped, "wrapped");
        this.wrapped = wrapped;
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer) throws IOException {
        k_2.g(buffer, "buffer");
        // Whole-array reads go through the subclass's ranged read, so both read forms behave
        // alike.
        return read(buffer, 0, buffer.length);
    }

    @Override // java.io.InputStream
    public final void reset() throws IOException {
        this.wrapped.reset();
    }

    @Override // java.io.InputStream
    public final boolean markSupported() {
        return this.wrapped.markSupported();
    }

    @Override // java.io.InputStream
    public final void mark(int readLimit) {
        this.wrapped.mark(readLimit);
    }

    @Override // java.io.InputStream
    public final int available() throws IOException {
        return this.wrapped.available();
    }

    @Override // java.io.InputStream
    public final long skip(long count) throws IOException {
        // skip goes straight to the wrapped stream, so skipped bytes never pass through the
        // subclass's read.
        return this.wrapped.skip(count);
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        this.wrapped.close();
    }
}
