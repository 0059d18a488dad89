/*
 * Reads the bitmap cached for one page index from a snapshot state map, as a no-argument function
 * whose result depends on variant. Variant 0 returns the stored entry as is, recycled or not;
 * variant 1 returns a Boolean that is true only when a bitmap is present and not recycled; every
 * other variant returns that usable bitmap or null.
 */
package app.viewer4;

import android.graphics.Bitmap;

public final class BitmapLookup implements kotlin.jvm.functions.Function0 {
   public final int variant;
   public final androidx.compose.runtime.snapshots.SnapshotStateMap $bitmapCache;
   public final int $pageIndex;

   public BitmapLookup(androidx.compose.runtime.snapshots.SnapshotStateMap bitmapCache, int pageIndex, int variant) {
      this.variant = variant;
      this.$bitmapCache = bitmapCache;
      this.$pageIndex = pageIndex;
   }

   @Override
   public final Object invoke() {
      switch (variant) {
         case 0: {
            Integer key = $pageIndex;
            return (Bitmap) $bitmapCache.get(key);
         }
         case 1: {
            Integer key = $pageIndex;
            Bitmap bitmap = (Bitmap) $bitmapCache.get(key);
            // Example: a recycled bitmap in the map gives false here, the same as a missing key.
            return (bitmap == null || bitmap.isRecycled() ? null : bitmap) != null;
         }
         case 2: {
            Integer key = $pageIndex;
            Bitmap bitmap = (Bitmap) $bitmapCache.get(key);
            return bitmap == null || bitmap.isRecycled() ? null : bitmap;
         }
         case 3: {
            Integer key = $pageIndex;
            Bitmap bitmap = (Bitmap) $bitmapCache.get(key);
            return bitmap == null || bitmap.isRecycled() ? null : bitmap;
         }
         default: {
            Integer key = $pageIndex;
            Bitmap bitmap = (Bitmap) $bitmapCache.get(key);
            return bitmap == null || bitmap.isRecycled() ? null : bitmap;
         }
      }
   }
}
