/*
 * Wraps a FileInputStream so that closing it also deletes the file being read; both switch
 * branches in close() run the same steps, so variant does not change behaviour.
 */
package app.viewer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

public final /* synthetic */ class DeletingFileInputStream extends FilterInputStream {
    public final /* synthetic */ int variant;
    public final /* synthetic */ File file;

    public /* synthetic */ DeletingFileInputStream(File file, FileInputStream fileInputStream, int variant) {
        super(fileInputStream);
        this.variant = variant;
        this.file = file;
    }

    /** Closes the stream, then deletes the underlying file. */
    @Override // java.io.FilterInputStream, java.io.InputStream, java.io.Closeable
    public final void close() throws IOException {
        switch (this.variant) {
            case 0: {
                File file = this.file;
                try {
                    super.close();
                    return;
                } finally {
                    // Runs in finally, so the file is deleted even if closing the stream throws;
                    // the boolean result of delete() is not checked, so a failed delete raises
                    // nothing.
                    file.delete();
                }
            }
            default: {
                File file = this.file;
                try {
                    super.close();
                    return;
                } finally {
                    file.delete();
                }
            }
        }
    }
}
