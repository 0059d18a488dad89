/*
 * Holds six float layout values as an immutable value; the constructor only stores its arguments.
 * equals and hashCode both draw on left, top, right, bottom and alpha.
 */
package app.ui;

import app.kotlin.collections.HashMix;
import app.motion.f_2;

public final class Spacing {

   public final float left;

   public final float top;

   public final float right;

   public final float bottom;

   public final float spacing;

   public final float alpha;

   public Spacing(float left, float top, float right, float bottom, float spacing, float alpha) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
      this.spacing = spacing;
      this.alpha = alpha;
   }

   @Override
   public final boolean equals(Object o) {
      // Identical references skip every check and reach the final true. A null or non-Spacing
      // argument returns false, and otherwise each compared field must pass f_2.c in turn.
      if (this != o) {
         if (o != null && o instanceof Spacing) {
            Spacing other = (Spacing)o;
            if (!f_2.c(this.left, other.left)) {
               return false;
            } else if (!f_2.c(this.top, other.top)) {
               return false;
            } else if (!f_2.c(this.right, other.right)) {
               return false;
            } else if (!f_2.c(this.bottom, other.bottom)) {
               return false;
            } else if (!f_2.c(this.alpha, other.alpha)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Left's hash times 31 seeds the chain, top, right and bottom are mixed in with multiplier
      // 31, and alpha's hash is added last, matching the fields equals compares.
      return Float.hashCode(this.alpha) + HashMix.mixFloat(
         this.bottom,
         HashMix.mixFloat(
            this.right, HashMix.mixFloat(this.top, Float.hashCode(this.left) * 31, 31), 31
         ),
         31
      );
   }
}
