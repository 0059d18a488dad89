/*
 * Forwards writes and flushes to a FileOutputStream, while the mode decides whether close reaches
 * that stream, so nonzero modes keep the file open after the wrapper is closed.
 */
package app.document2;

import le.k_2;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

// Mode 0 closes the wrapped stream on close(); other modes leave it open.
public final class GuardedOutputStream extends OutputStream {
    public final FileOutputStream stream;
    public final int mode;

    public GuardedOutputStream(FileOutputStream stream, int mode) {
        this.mode = mode;
        this.stream = stream;
    }

    @Override
    public void close() throws IOException {
        if (this.mode != 0) {
            return;
        }

        this.stream.close();
    }

    @Override
    public void flush() throws IOException {
        this.stream.flush();
    }

    @Override
    public void write(int b) throws IOException {
        this.stream.write(b);
    }

    @Override
    public void write(byte[] b) throws IOException {
        // Mode 1 writes the whole array straight to the file; other modes fall through to
        // OutputStream.write(byte[]), which calls write(b, 0, b.length) below.
        if (this.mode == 1) {
            k_2.g(b, "b");
            this.stream.write(b);

            return;
        }

        super.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) {
        // Both branches end in the same three-argument write; any Throwable, including a checked
        // IOException, is rethrown unchanged through sneakyThrow because this override declares no
        // exceptions.
        try {
            if (this.mode != 0) {
                k_2.g(b, "bytes");
                this.stream.write(b, off, len);

                return;
            }

            k_2.g(b, "buffer");
            this.stream.write(b, off, len);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
