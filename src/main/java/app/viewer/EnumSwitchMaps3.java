/*
 * Builds, once at class load, a table from the position of each SheetMode constant in values() to
 * a switch case number: positions 0, 1 and 2 map to 1, 2 and 3.
 */
package app.viewer;

// Ordinal lookup tables for switches over enum constants.
public abstract class EnumSwitchMaps3 {
   public static final int[] $SwitchMap$app$viewer$SheetMode;

   static {
      // Sized by the current SheetMode constant count; any slot left unwritten keeps 0, which
      // matches none of the case numbers 1 to 3.
      int[] sheetModes = new int[SheetMode.values().length];
      try {
         sheetModes[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         sheetModes[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         sheetModes[2] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$viewer$SheetMode = sheetModes;
      int[] paneSides = new int[PaneSide.values().length];
      try {
         paneSides[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         paneSides[1] = 2;
      } catch (NoSuchFieldError e) {}
      int[] paneStates = new int[PaneState.values().length];
      try {
         paneStates[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         paneStates[1] = 2;
      } catch (NoSuchFieldError e) {}
   }
}
