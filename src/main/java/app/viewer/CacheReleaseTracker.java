/*
 * Reference-counts a cached file: the count starts at 1 for the creator, and only the release call
 * that brings it exactly to zero schedules a BackgroundTask through Coroutines.w on
 * ExcelUris.scope.
 */
package app.viewer;

import app.document2.SizeStats;
import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;
import model2.Coroutines;

public final class CacheReleaseTracker {
    public final File file;
    public final SizeStats owner;
    public final AtomicInteger refCount;

    public CacheReleaseTracker(File file, SizeStats owner) {
        this.file = file;
        this.owner = owner;
        this.refCount = new AtomicInteger(1);
    }

    public final void release() {
        if (this.refCount.decrementAndGet() == 0) {
            Coroutines.w(ExcelUris.scope, null, null, new BackgroundTask(this, null, 15), 3);
        }
    }
}
