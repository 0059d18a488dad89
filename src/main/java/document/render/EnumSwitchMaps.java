/*
 * Builds an int table once, when the class loads, sized to the number of ModeKind constants, and
 * publishes it as WhenMappings. Slot 0 holds 1 and every other slot stays 0. A lookup by constant
 * position therefore yields case 1 for the first constant and 0 for all the rest.
 */
package document.render;

import office.model.ItemKind;
import office.model.ModeKind;
import office.style.StyleKind;

public abstract class EnumSwitchMaps {
   public static final int[] WhenMappings;

   static {
      int[] modeMap = new int[ModeKind.values().length];

      try {
         modeMap[0] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      WhenMappings = modeMap;
      int[] itemMap = new int[ItemKind.values().length];

      try {
         itemMap[0] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         itemMap[1] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         itemMap[2] = 3;
      } catch (NoSuchFieldError ignored) {
      }

      int[] styleMap = new int[StyleKind.values().length];

      try {
         styleMap[0] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         styleMap[1] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         styleMap[2] = 3;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         styleMap[3] = 4;
      } catch (NoSuchFieldError ignored) {
      }
   }
}
