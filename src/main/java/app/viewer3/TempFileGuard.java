/*
 * AutoCloseable that, on its first close, unregisters a temporary path from DocumentCompareKt's
 * shared session registry and deletes it recursively. It then removes the parent directory if that
 * directory is left empty. Later calls to close do nothing, and the file field is not used by
 * close.
 */
package app.viewer3;

import files.FileExtensions;

import java.io.File;

public final class TempFileGuard implements AutoCloseable {
    public final File file;
    public final File tempFile;
    public boolean closed;

    public TempFileGuard(File file, File file2) {
        this.file = file;
        this.tempFile = file2;
    }

    @Override
    public void close() {
        if (this.closed) {
            return;
        }
        // closed is set before the cleanup runs, so a cleanup that throws is not repeated by a
        // second close.
        this.closed = true;
        File file = this.tempFile;
        // Holding sessionLock makes unregistering and deleting a single step for any other code
        // that locks the same object.
        synchronized (DocumentCompareKt.sessionLock) {
            DocumentCompareKt.activeSessionPaths.remove(DocumentCompareKt.canonicalOrAbsolutePath(file));
            FileExtensions.deleteRecursively(file);
            File parent = file.getParentFile();
            if (parent != null) {
                // The parent directory is removed only when nothing is left in it.
                File[] children = parent.listFiles();
                if (children != null && children.length != 0) {
                    parent = null;
                }
                if (parent != null) {
                    parent.delete();
                }
            }
        }
    }

}
