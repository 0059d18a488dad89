/*
 * Counts the current users of each bitmap so that recycling waits until none remain. Keys are
 * compared by identity (==), and every method is synchronized on the instance, so both maps change
 * together under one lock. Callers pair acquire with release, and recycleWhenUnused either
 * recycles a bitmap at once or marks it for its final release.
 */
package app.viewer;

import android.graphics.Bitmap;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

public final class BitmapRefCounter {
    public final IdentityHashMap refCounts = new IdentityHashMap();
    public final IdentityHashMap pendingRecycle = new IdentityHashMap();

    /**
     * Throws CancellationException for a bitmap that is already recycled or marked for recycling,
     * so no new user starts on it. Otherwise the count steps up: none to 1, 1 to 2.
     */
    public final synchronized void acquire(Bitmap bitmap) {
        le.k_2.g(bitmap, "bitmap");
        if (bitmap.isRecycled()) {
            throw new CancellationException();
        }
        if (this.pendingRecycle.containsKey(bitmap)) {
            throw new CancellationException();
        }
        IdentityHashMap identityHashMap = this.refCounts;
        Integer num = (Integer) identityHashMap.get(bitmap);
        identityHashMap.put(bitmap, Integer.valueOf((num != null ? num.intValue() : 0) + 1));
    }

    /**
     * Must follow a matching acquire, because a bitmap with no count throws
     * IllegalArgumentException. At count 1 the entry is removed, and the bitmap is recycled only
     * if it was marked pending.
     */
    public final synchronized void release(Bitmap bitmap) {
        le.k_2.g(bitmap, "bitmap");
        IdentityHashMap identityHashMap = this.refCounts;
        Object obj = identityHashMap.get(bitmap);
        if (obj == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        int intValue = ((Number) obj).intValue();
        if (intValue == 1) {
            identityHashMap.remove(bitmap);
            if (this.pendingRecycle.remove(bitmap) != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        } else {
            identityHashMap.put(bitmap, Integer.valueOf(intValue - 1));
        }
    }

    // Bitmaps still in use are recycled once their last reference is released.
    public final synchronized void recycleWhenUnused(Collection bitmaps) {
        le.k_2.g(bitmaps, "bitmaps");
        Iterator it = bitmaps.iterator();
        while (it.hasNext()) {
            Bitmap bitmap = (Bitmap) it.next();
            if (this.refCounts.containsKey(bitmap)) {
                this.pendingRecycle.put(bitmap, Boolean.TRUE);
            } else if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }
}
