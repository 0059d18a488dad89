/*
 * Builds a table from ScreenKind ordinal to case number: ordinals 0 to 3 map to 1 to 4, and any
 * further ordinals stay 0. Each entry is set in its own try block.
 */
package app.viewer3;

/**
 * Maps ScreenKind ordinals to switch cases.
 */
public abstract class ScreenSwitchMaps {
   public static final int[] $SwitchMap$sc$ScreenKind;

   static {
      int[] mapping = new int[ScreenKind.values().length];
      try {
         mapping[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[2] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[3] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$sc$ScreenKind = mapping;
   }
}
