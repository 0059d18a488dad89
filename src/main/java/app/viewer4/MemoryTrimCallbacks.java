/*
 * Frees bitmap memory when Android reports memory pressure. Bitmaps near one index, taken from
 * cacheSizeState minus one, stay cached and the rest are dropped. onLowMemory forwards to
 * onTrimMemory with level 80, and each trim at level 10 or above also empties the secondary cache.
 * Each such trim then passes a new FetchTask for the repository to ke.a0_2.w with the scope.
 */
package app.viewer4;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import java.util.Iterator;

public final class MemoryTrimCallbacks implements ComponentCallbacks2 {
    public final androidx.compose.runtime.snapshots.SnapshotStateMap bitmapCache;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap secondaryCache;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.State cacheSizeState;
    public final PdfHandle repository;

    public MemoryTrimCallbacks(
        androidx.compose.runtime.snapshots.SnapshotStateMap bitmapCache,
        androidx.compose.runtime.snapshots.SnapshotStateMap secondaryCache,
        kotlinx.coroutines.CoroutineScope scope,
        androidx.compose.runtime.State cacheSizeState,
        PdfHandle repository) {
        this.bitmapCache = bitmapCache;
        this.secondaryCache = secondaryCache;
        this.scope = scope;
        this.cacheSizeState = cacheSizeState;
        this.repository = repository;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // Configuration changes cause no other work here.
        ae.l_2.g(newConfig, "newConfig");
    }

    @Override
    public final void onLowMemory() {
        onTrimMemory(80);
    }

    @Override
    public final void onTrimMemory(int level) {
        // Levels below 10 leave both caches and the repository untouched.
        if (level < 10) {
            return;
        }
        // The kept window centres on the state value minus one: a value of 5 gives centre 4.
        int pageCount = ((Number) cacheSizeState.getValue()).intValue() - 1;
        androidx.compose.runtime.snapshots.SnapshotStateMap bitmapCache = this.bitmapCache;
        // Drops cached bitmaps more than one index away.
        Iterator iterator = ld.o_2.W1(bitmapCache.j).iterator();
        while (iterator.hasNext()) {
            int index = ((Number) iterator.next()).intValue();
            // With centre 4, keys 3, 4 and 5 stay, while 2 or 6 are removed and their bitmaps
            // recycled.
            if (Math.abs(index - pageCount) > 1) {
                Bitmap bitmap = (Bitmap) bitmapCache.remove(Integer.valueOf(index));
                // Bitmaps already recycled, or missing for that key, are skipped.
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        }
        // Unlike the bitmap cache, the secondary cache is cleared without keeping any entries.
        this.secondaryCache.clear();
        FetchTask fetchTask = new FetchTask(repository, null, 0);
        ke.a0_2.w(scope, null, null, fetchTask, 3);
    }
}
