/*
 * Holds read limits picked by one strict flag, plus a new Mutex2 and snapshot state map for each
 * instance.
 */
package app.viewer4;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import sync.Mutex2;

public final class ReadLimits {

    public final boolean strict;

    /** 1 MiB when strict, otherwise 8 MiB. */
    public final long sizeLimit;

    public final Mutex2 cache;

    public final SnapshotStateMap buffer;

    public ReadLimits(boolean strict) {
        this.strict = strict;
        // strict is read only here, so the limit is fixed at construction.
        this.sizeLimit = strict ? 1048576L : 8388608L;
        this.cache = new Mutex2();
        this.buffer = new SnapshotStateMap();
    }
}
