package app.viewer3;

import s8.StateInit;

public abstract class ImageCacheHolder {
   public static final androidx.compose.runtime.ProvidableCompositionLocal imageCache;

   static {
      // Created once at class initialization and shared by every reader of imageCache.
      StateInit initializer = new StateInit(28);
      imageCache = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(initializer);
   }
}
