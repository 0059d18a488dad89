package app.viewer3;

import s8.StateInit;

public abstract class ImageCacheHolder {
   public static final f1.b3_2 imageCache;

   static {
      // Created once at class initialization and shared by every reader of imageCache.
      StateInit initializer = new StateInit(28);
      imageCache = new f1.b3_2(initializer);
   }
}
