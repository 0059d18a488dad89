/*
 * Immutable set of six packed color values, compared through Color2.colorEquals and hashed by
 * folding the values in declaration order.
 */
package app.ui;

import color.Color2;
import shared.reader.HashCombiner;

public final class ColorScheme {
   /**
    * Colors are held as packed longs and are compared only through Color2.colorEquals, never with
    * plain ==.
    */
   public final long primary;
   public final long secondary;
   public final long background;
   public final long surface;
   public final long error;
   public final long onPrimary;

   public ColorScheme(long primary, long secondary, long background, long surface, long error, long onPrimary) {
      this.primary = primary;
      this.secondary = secondary;
      this.background = background;
      this.surface = surface;
      this.error = error;
      this.onPrimary = onPrimary;
   }

   /**
    * Compares the six colors in declaration order and stops at the first mismatch. Null or any
    * other type is unequal.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && other instanceof ColorScheme) {
         ColorScheme scheme = (ColorScheme)other;
         if (!Color2.colorEquals(this.primary, scheme.primary)) {
            return false;
         } else if (!Color2.colorEquals(this.secondary, scheme.secondary)) {
            return false;
         } else if (!Color2.colorEquals(this.background, scheme.background)) {
            return false;
         } else if (!Color2.colorEquals(this.surface, scheme.surface)) {
            return false;
         } else {
            return !Color2.colorEquals(this.error, scheme.error) ? false : Color2.colorEquals(this.onPrimary, scheme.onPrimary);
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Starts from primary's Long hash times 31, then folds in secondary, background, surface and
      // error through HashCombiner with multiplier 31. Finally it adds onPrimary's Long hash
      // without a further multiply.
      int seed = Color2.hashSeed;
      long primary = this.primary;
      int result = HashCombiner.combine(Long.hashCode(primary) * 31, 31, this.secondary);
      result = HashCombiner.combine(result, 31, this.background);
      result = HashCombiner.combine(result, 31, this.surface);
      result = HashCombiner.combine(result, 31, this.error);
      long onPrimary = this.onPrimary;
      return Long.hashCode(onPrimary) + result;
   }
}
