/*
 * Holds buffer settings built from one flag: a true flag gives a limit of 1048576 bytes and a
 * false flag gives 8388608, each with a new page cache and an empty snapshot map.
 */
package app.viewer;

public final class BufferConfig {
    public final boolean largeFiles;
    public final long limit;
    public final ff.c_2 pageCache;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap entries;

    public BufferConfig(boolean z) {
        this.largeFiles = z;
        this.limit = z ? 1048576L : 8388608L;
        this.pageCache = new ff.c_2();
        this.entries = new androidx.compose.runtime.snapshots.SnapshotStateMap();
    }
}
