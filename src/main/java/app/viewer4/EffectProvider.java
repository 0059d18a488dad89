/*
 * A one-argument callback over a shared map from JPEG bytes to bitmaps, with the mode choosing its
 * role. Modes 0 and 2 and any other value take a DisposableEffectScope and return a
 * BitmapRecycler4 on the same map with variant 0, 1 or 2; mode 1 looks up the bitmap for an image.
 */
package app.viewer4;

import android.graphics.Bitmap;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.document3.JpegImage;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EffectProvider implements Function1 {
   public final SnapshotStateMap cache;
   public final int mode;

   public EffectProvider(SnapshotStateMap cache, int mode) {
      this.mode = mode;
      this.cache = cache;
   }

   @Override
   public final Object invoke(Object argument) {
      int mode = this.mode;
      SnapshotStateMap cache = this.cache;
      switch (mode) {
         case 0:
            Intrinsics.checkNotNullParameter((DisposableEffectScope)argument, "$this$DisposableEffect");
            return new BitmapRecycler4(cache, 0);
         case 1:
            JpegImage image = (JpegImage)argument;
            Intrinsics.checkNotNullParameter(image, "it");
            byte[] jpeg = image.jpeg;
            // The key is the byte array itself, and Java arrays compare by identity, so only the
            // very array instance that was stored finds its bitmap; a miss returns null.
            return (Bitmap)cache.get(jpeg);
         case 2:
            Intrinsics.checkNotNullParameter((DisposableEffectScope)argument, "$this$DisposableEffect");
            return new BitmapRecycler4(cache, 1);
         default:
            Intrinsics.checkNotNullParameter((DisposableEffectScope)argument, "$this$DisposableEffect");
            return new BitmapRecycler4(cache, 2);
      }
   }
}
