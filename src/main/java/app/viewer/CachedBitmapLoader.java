/*
 * Looks up the bitmap stored under a fixed integer tag in a snapshot state map and returns it in a
 * form chosen by the dispatcher id fixed at construction. Id 0 returns whatever is stored,
 * recycled or not; id 1 returns a Boolean telling whether a usable bitmap exists; every other id
 * returns the bitmap, or null when it is missing or recycled.
 */
package app.viewer;

import android.graphics.Bitmap;

public final class CachedBitmapLoader implements kotlin.jvm.functions.Function0 {
    public final int $dispatcherId;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $this_fetchEligibilityStatus;
    public final int $tag;

    public CachedBitmapLoader(androidx.compose.runtime.snapshots.SnapshotStateMap bitmaps, int tag, int dispatcherId) {
        this.$dispatcherId = dispatcherId;
        this.$this_fetchEligibilityStatus = bitmaps;
        this.$tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (this.$dispatcherId) {
            case 0: {
                return (Bitmap) this.$this_fetchEligibilityStatus.get(Integer.valueOf(this.$tag));
            }
            case 1: {
                Bitmap bitmap = (Bitmap) this.$this_fetchEligibilityStatus.get(Integer.valueOf(this.$tag));
                // True only when an entry exists and isRecycled is false, so a recycled bitmap
                // counts as absent.
                return Boolean.valueOf((bitmap == null || bitmap.isRecycled() ? null : bitmap) != null);
            }
            case 2: {
                Bitmap bitmap = (Bitmap) this.$this_fetchEligibilityStatus.get(Integer.valueOf(this.$tag));
                // A recycled bitmap becomes null here; ids 2 and 3 and any other id run this same
                // code.
                return bitmap == null || bitmap.isRecycled() ? null : bitmap;
            }
            case 3: {
                Bitmap bitmap = (Bitmap) this.$this_fetchEligibilityStatus.get(Integer.valueOf(this.$tag));
                return bitmap == null || bitmap.isRecycled() ? null : bitmap;
            }
            default: {
                Bitmap bitmap = (Bitmap) this.$this_fetchEligibilityStatus.get(Integer.valueOf(this.$tag));
                return bitmap == null || bitmap.isRecycled() ? null : bitmap;
            }
        }
    }
}
