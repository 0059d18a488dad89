/*
 * Responds to Android memory-trim callbacks by dropping cached page bitmaps more than one index
 * away from a reference page, recycling each removed bitmap that is still live. It then empties
 * the decoded cache and launches a PageLoadCoroutine3 for the document on the given scope. The
 * reference page is the value of pageCountState minus one. onLowMemory feeds the same path with
 * level 80, and configuration changes only pass through the argument check.
 */
package app.viewer;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import constants.CollectionUtils;
import geom.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * On memory pressure, recycles cached page bitmaps more than one page away from the current
 * page, clears the second cache and launches a reload.
 */
public final class BitmapCacheTrimmer implements ComponentCallbacks2 {
    public final SnapshotStateList bitmapCache;
    public final SnapshotStateList decodedCache;
    public final CoroutineScope scope;
    public final State pageCountState;
    public final PdfHandle document;

    public BitmapCacheTrimmer(SnapshotStateList bitmapCache, SnapshotStateList decodedCache, CoroutineScope scope, State pageCountState, PdfHandle document) {
        this.bitmapCache = bitmapCache;
        this.decodedCache = decodedCache;
        this.scope = scope;
        this.pageCountState = pageCountState;
        this.document = document;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        Intrinsics.g(configuration, "newConfig");
    }

    @Override
    public final void onLowMemory() {
        onTrimMemory(80);
    }

    @Override
    public final void onTrimMemory(int level) {
        // Levels below 10 return without touching either cache. Level 10 and above, including the
        // 80 sent by onLowMemory, trim.
        if (level < 10) {
            return;
        }
        // The state value minus one is the reference index. For a value of 5 the reference is 4,
        // so keys 3, 4 and 5 stay and every other key is removed.
        int currentPage = ((Number) pageCountState.getValue()).intValue() - 1;
        // Keys are gathered from the result of CollectionUtils.copyOf, and removal happens in a
        // separate second loop, so the cache is not changed while its keys are being walked.
        Iterable keys = CollectionUtils.copyOf(bitmapCache.keys);
        Collection farPages = new ArrayList<>();
        for (Object key : keys) {
            int index = ((Number) key).intValue();
            if (Math.abs(index - currentPage) > 1) {
                farPages.add(key);
            }
        }
        for (Number number : (List<Number>) farPages) {
            int index2 = number.intValue();
            Bitmap removed = (Bitmap) bitmapCache.remove(Integer.valueOf(index2));
            // A removed key can yield null or an already recycled bitmap; only a live bitmap gets
            // recycle().
            if (removed != null && !removed.isRecycled()) {
                removed.recycle();
            }
        }
        // The decoded cache is cleared whole, whatever the page distance, before the reload
        // coroutine is launched.
        decodedCache.clear();
        PageLoadCoroutine3 pageLoadCoroutine3 = new PageLoadCoroutine3(document, null, 0);
        Coroutines.launch(scope, null, null, pageLoadCoroutine3, 3);
    }
}
