/*
 * Hands one file to at most one receiver: transferFile returns the file and marks it transferred,
 * and close runs the release callback only if no transfer happened. Both methods are synchronized
 * on the instance, so a transfer and a close never interleave, and after close every transferFile
 * call throws.
 */
package app.document2;

import java.io.Closeable;
import java.io.File;

public final class ArchiveEntryAuthority implements Closeable {
    public final File file;
    public final kotlin.jvm.functions.Function0 onRelease;
    public boolean closed;
    public boolean transferred;

    public ArchiveEntryAuthority(File file, kotlin.jvm.functions.Function0 onRelease) {
        le.k_2.g(file, "file");
        this.file = file;
        this.onRelease = onRelease;
    }

    public final synchronized File transferFile() {
        if (this.closed) {
            throw new IllegalStateException("Archive-entry authority is already closed");
        }
        if (this.transferred) {
            throw new IllegalStateException("Archive-entry authority was already transferred");
        }
        this.transferred = true;
        return this.file;
    }

    @Override
    public final synchronized void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        if (!this.transferred) {
            this.onRelease.invoke();
        }
    }
}
