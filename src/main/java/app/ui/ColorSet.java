/*
 * Immutable value holding eight packed color longs. Two sets are compared slot by slot with
 * Color2.same, and all eight slots feed the hash in a fixed order, so the type can serve as a map
 * key or in equality checks.
 */
package app.ui;

import color.Color2;
import shared.reader.HashCombiner;

public final class ColorSet {
   public final long color1;
   public final long color2;
   public final long color3;
   public final long color4;
   public final long color5;
   public final long color6;
   public final long color7;
   public final long color8;

   public ColorSet(long color1, long color2, long color3, long color4, long color5, long color6, long color7, long color8) {
      this.color1 = color1;
      this.color2 = color2;
      this.color3 = color3;
      this.color4 = color4;
      this.color5 = color5;
      this.color6 = color6;
      this.color7 = color7;
      this.color8 = color8;
   }

   /**
    * Two sets are equal only when every one of the eight slots passes Color2.same pairwise. The
    * first failing slot ends the check, and an object of any other type, including null, is
    * unequal.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof ColorSet) {
            ColorSet that = (ColorSet)other;
            if (!Color2.same(this.color1, that.color1) || !Color2.same(this.color2, that.color2) || !Color2.same(this.color3, that.color3) || !Color2.same(this.color4, that.color4) || !Color2.same(this.color5, that.color5) || !Color2.same(this.color6, that.color6) || !Color2.same(this.color7, that.color7) || !Color2.same(this.color8, that.color8)) {
               return false;
            }
         } else {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      int seed = Color2.hashSeed;
      // The hash starts from color1 times 31 and folds in color2 through color7 with
      // HashCombiner.hashStep at multiplier 31. Color8's hash is added last, with no further
      // multiply, so the order of the slots changes the result.
      int hash = Long.hashCode(this.color1) * 31;
      hash = HashCombiner.hashStep(hash, 31, this.color2);
      hash = HashCombiner.hashStep(hash, 31, this.color3);
      hash = HashCombiner.hashStep(hash, 31, this.color4);
      hash = HashCombiner.hashStep(hash, 31, this.color5);
      hash = HashCombiner.hashStep(hash, 31, this.color6);
      hash = HashCombiner.hashStep(hash, 31, this.color7);
      return Long.hashCode(this.color8) + hash;
   }
}
