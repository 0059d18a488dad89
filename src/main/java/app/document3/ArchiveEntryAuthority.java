/*
 * Holds a file together with a closer callback and hands ownership of the file out at most once.
 * takeFile moves ownership to the caller, after which close no longer runs the closer; if the file
 * was never taken, the first close runs it. Both methods are synchronized on the instance, so a
 * take and a close cannot interleave.
 */
package app.document3;

import java.io.Closeable;
import java.io.File;

public final class ArchiveEntryAuthority implements Closeable {
    public final File file;
    public final kotlin.jvm.functions.Function0 closer;
    public boolean transferred;
    public boolean closed;

    public ArchiveEntryAuthority(File file, kotlin.jvm.functions.Function0 closer) {
        ae.l_2.g(file, "file");
        this.file = file;
        this.closer = closer;
    }

    /**
     * Checks closed before transferred, so a closed authority reports being closed even if it was
     * also taken.
     */
    public final synchronized File takeFile() {
        if (!this.closed) {
            if (!this.transferred) {
                this.transferred = true;
                return this.file;
            }
            throw new IllegalStateException("Archive-entry authority was already transferred");
        }
        throw new IllegalStateException("Archive-entry authority is already closed");
    }

    @Override
    public final synchronized void close() {
        if (this.closed) {
            return;
        }
        // Marked closed before the closer runs, so a repeated close returns early even if the
        // closer threw.
        this.closed = true;
        if (!this.transferred) {
            this.closer.invoke();
        }
    }
}
