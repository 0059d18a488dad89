/*
 * Counts how many holders use each Bitmap and holds back recycling of bitmaps given to
 * retainBitmaps until their count reaches zero. acquire and release move a per-bitmap count in
 * refCounts. retainBitmaps recycles unreferenced bitmaps at once and marks referenced ones in
 * pinned. After that, acquire refuses those bitmaps and their final release recycles them. Every
 * method synchronizes on the instance, so both maps change together.
 */
package app.viewer4;

import android.graphics.Bitmap;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

// Reference counter for bitmaps; pinned bitmaps are recycled when their last reference is released
public final class BitmapRefCounter {
    /**
     * Keyed by object identity, so separate Bitmap objects never share a count. An entry exists
     * only while its count is at least 1.
     */
    public final IdentityHashMap refCounts = new IdentityHashMap();
    public final IdentityHashMap pinned = new IdentityHashMap();

    public final synchronized void acquire(Bitmap bitmap) {
        ae.l_2.g(bitmap, "bitmap");
        if (bitmap.isRecycled() || pinned.containsKey(bitmap)) {
            throw new CancellationException();
        }
        Integer num = (Integer) refCounts.get(bitmap);
        // The first acquire finds no entry and stores 1, and the next stores 2.
        refCounts.put(bitmap, Integer.valueOf((num != null ? num.intValue() : 0) + 1));
    }

    public final synchronized void release(Bitmap bitmap) {
        ae.l_2.g(bitmap, "bitmap");
        Object obj = refCounts.get(bitmap);
        if (obj == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        int intValue = ((Number) obj).intValue();
        // Only the last release removes the entry, and only then is a pinned bitmap recycled.
        // Releasing a bitmap with no entry throws instead of going negative.
        if (intValue == 1) {
            refCounts.remove(bitmap);
            if (pinned.remove(bitmap) != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        } else {
            refCounts.put(bitmap, Integer.valueOf(intValue - 1));
        }
    }

    public final synchronized void retainBitmaps(Collection collection) {
        ae.l_2.g(collection, "bitmaps");
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            Bitmap bitmap = (Bitmap) it.next();
            if (refCounts.containsKey(bitmap)) {
                pinned.put(bitmap, Boolean.TRUE);
            } else if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }
}
