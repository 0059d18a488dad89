package app.viewer3;

import app.viewer3.EntryKind;

/**
 * Maps EntryKind ordinals to switch cases.
 */
public abstract class WcSwitchMaps {
   public static final int[] $SwitchMap$wc$EntryKind;

   static {
      // Holds one slot per EntryKind constant, indexed by ordinal; any slot left unset stays 0.
      int[] mapping = new int[EntryKind.values().length];
      try {
         // Maps ordinal 1 to case 1.
         mapping[1] = 1;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$wc$EntryKind = mapping;
   }
}
