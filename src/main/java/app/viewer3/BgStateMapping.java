/*
 * Holds a static int table sized by the number of StorageState constants and indexed by ordinal,
 * where only the entry at index 1 is set to 1 and every other entry stays 0.
 */
package app.viewer3;

import app.document2.StorageState;

public abstract class BgStateMapping {
   public static final int[] $SwitchMap$app$document2$StorageState;

   static {
      int[] mapping = new int[StorageState.values().length];
      try {
         mapping[1] = 1;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$document2$StorageState = mapping;
   }
}
