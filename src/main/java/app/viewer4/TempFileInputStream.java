/*
 * Ties a file's lifetime to a FileInputStream: every read goes through FilterInputStream, and
 * closing the stream deletes the file. The file should be opened for reading only through this
 * wrapper, because deletion happens as soon as the stream closes.
 */
package app.viewer4;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

// Input stream over a temporary file that deletes the file when closed.
public final class TempFileInputStream extends FilterInputStream {
    /**
     * Both mode values take identical paths in close, so mode does not change behaviour.
     */
    public final int mode;
    public final File tempFile;

    public TempFileInputStream(File file, FileInputStream fileInputStream, int i) {
        super(fileInputStream);
        this.mode = i;
        this.tempFile = file;
    }

    @Override // java.io.FilterInputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        switch (this.mode) {
            case 0:
                File file = this.tempFile;
                // The delete sits in finally, so the file is removed even when closing the
                // underlying stream throws. The boolean result of delete is not checked, and
                // calling close a second time just attempts deletion again.
                try {
                    super.close();
                    return;
                } finally {
                    file.delete();
                }
            default:
                File file2 = this.tempFile;
                try {
                    super.close();
                    return;
                } finally {
                    file2.delete();
                }
        }
    }
}
