/*
 * Wraps a file held by a PrintSpool so it can be released once, from any thread, through release()
 * or close(). Release takes the spool's lock, then deletes the file only when its name passes
 * ActionButtonRow.isManagedName and its parent is the spool's directory. After a delete it syncs
 * that directory. The constructor takes sizeBytes and sha256 but stores neither.
 */
package app.document2;

import app.ui.ActionButtonRow;
import le.k_2;
import app.navigation.s_2;
import java.io.Closeable;
import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CachedFile implements Closeable {
    public final PrintSpool cache;
    public final AtomicBoolean released;
    public final File file;

    public CachedFile(PrintSpool cache, File file, long sizeBytes, String sha256) {
        k_2.g(file, "file");
        k_2.g(sha256, "sha256");
        this.cache = cache;
        this.file = file;
        this.released = new AtomicBoolean(false);
    }

    public final void release() {
        // compareAndSet lets only the first caller across threads do the deletion, so a later
        // release() or close() does nothing.
        if (this.released.compareAndSet(false, true)) {
            PrintSpool cache = this.cache;
            File file = this.file;
            synchronized (cache.lock) {
                String name = file.getName();
                // Only files the spool manages inside its own directory are deleted
                if (ActionButtonRow.isManagedName(name) && k_2.c(file.getParentFile(), cache.directory)) {
                    cache.activeNames.remove(file.getName());
                    if (file.exists() && cache.store.delete(file)) {
                        try {
                            cache.store.syncDirectory(cache.directory);
                        } catch (Throwable e) {
                            s_2.h(e);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void close() {
        release();
    }
}
