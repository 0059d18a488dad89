/*
 * Wraps a spool file so that its owning PrintSpool can reclaim it at most once. release, which
 * close also reaches so try-with-resources works, flips released. It then works under the owner's
 * lock on the owner's activeNameSet, spoolDir and fileOps, which it shares with the owner.
 */
package app.document3;

import java.io.Closeable;
import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CacheFileHandle implements Closeable {
    public final File file;
    public final AtomicBoolean released = new AtomicBoolean(false);
    public final PrintSpool owner;

    public CacheFileHandle(PrintSpool printSpool, File file, long size, String sha256) {
        ae.l_2.g(file, "file");
        ae.l_2.g(sha256, "sha256");
        this.owner = printSpool;
        this.file = file;
    }

    public final void release() {
        // compareAndSet lets only the first of repeated or concurrent calls through. The name is
        // removed from activeNameSet, and the file is passed to fileOps.delete, only when the name
        // passes md.e_2.z and the parent is checked against spoolDir. Pruning runs only after a
        // delete that returns true. A Throwable from pruning goes to w7.u_2.H instead of escaping.
        if (this.released.compareAndSet(false, true)) {
            PrintSpool printSpool = this.owner;
            File file = this.file;
            ae.l_2.g(file, "file");
            synchronized (printSpool.lock) {
                kotlin.text.Regex idPattern = PrintSpool.idPattern;
                String name = file.getName();
                ae.l_2.f(name, "getName(...)");
                if (md.e_2.z(name) && ae.l_2.c(file.getParentFile(), printSpool.spoolDir)) {
                    printSpool.activeNameSet.remove(file.getName());
                    if (file.exists() && printSpool.fileOps.delete(file)) {
                        try {
                            printSpool.fileOps.pruneDirectory(printSpool.spoolDir);
                        } catch (Throwable e) {
                            w7.u_2.H(e);
                        }
                    }
                }
            }
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        release();
    }
}
