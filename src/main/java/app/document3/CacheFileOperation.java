package app.document3;

import java.io.File;

/**
 * One class serves two file callbacks, chosen by kind at construction.
 */
public final class CacheFileOperation implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final DurableCache owner;

    public CacheFileOperation(DurableCache durableCache, int i) {
        this.kind = i;
        this.owner = durableCache;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        File file = (File) obj;
        // kind 0 selects files that are no longer retained; any other kind forgets a removed file's entry
        switch (i) {
            case 0:
                // Retention is looked up by absolute path, while the other branch removes by
                // canonical path.
                return Boolean.valueOf(file.isFile() && !this.owner.state.retainedPaths.contains(file.getAbsolutePath()));
            default:
                this.owner.state.entriesByPath.remove(DurableCache.canonicalPathOf(file));
                return kd.o_2.a;
        }
    }
}
