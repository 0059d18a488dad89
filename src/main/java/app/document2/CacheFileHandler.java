package app.document2;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CacheFileHandler implements Function1 {
    public final int variant;
    public final ArchiveCache cache;

    /**
     * variant selects which of the two behaviours in invoke this instance performs, against the
     * same cache.
     */
    public CacheFileHandler(ArchiveCache archiveCache, int i) {
        this.variant = i;
        this.cache = archiveCache;
    }

    // Variant 0 tests whether a file is an unprotected regular file; any other variant drops the file from the index.
    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        File file = (File) obj;
        switch (variant) {
            case 0:
                // protectedPaths is matched on the absolute path, while the index removal below
                // uses the canonical path.
                return file.isFile() && !this.cache.registry.protectedPaths.contains(file.getAbsolutePath());
            default:
                this.cache.registry.canonicalIndex.remove(ArchiveCache.canonicalPath(file));
                return Unit.INSTANCE;
        }
    }
}
