/*
 * Runs as a Compose dispose callback that empties a snapshot state map, and for kind 0 first
 * recycles each Bitmap value still live.
 */
package app.viewer4;

import android.graphics.Bitmap;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.cache3.SnapshotMapIterator;
import java.util.Iterator;

public final class BitmapRecycler4 implements DisposableEffectResult {
    public final int kind;
    public final SnapshotStateMap owner;

    public BitmapRecycler4(SnapshotStateMap owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        SnapshotStateMap owner = this.owner;
        // Kind 0 assumes every value is a Bitmap; any other kind only clears.
        switch (kind) {
            case 0:
                Iterator iterator = owner.getValues().iterator();
                while (((SnapshotMapIterator) iterator).hasNext()) {
                    Bitmap bitmap = (Bitmap) ((SnapshotMapIterator) iterator).next();
                    // Skips bitmaps already recycled elsewhere.
                    if (!bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                }

                // Cleared only after the loop, so the map is not changed while its values are
                // being iterated.
                owner.clear();
                return;
            case 1:
                owner.clear();
                return;
            default:
                owner.clear();
        }
    }
}
