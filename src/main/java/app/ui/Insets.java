/*
 * Holds four long edge values in top, right, bottom, left order as an immutable value. copyWith
 * derives a changed copy, while equals and hashCode both cover all four edges, so equal instances
 * hash alike.
 */
package app.ui;

import app.kotlin.collections.HashMix;
import c2.v_2;

public final class Insets {

   public final long top;

   public final long right;

   public final long bottom;

   public final long left;

   public Insets(long top, long right, long bottom, long left) {
      this.top = top;
      this.right = right;
      this.bottom = bottom;
      this.left = left;
   }

   /**
    * Returns a new instance and leaves this one untouched; an argument equal to 16 keeps this
    * instance's value for that edge. For example, copyWith(16, 4, 16, 16) keeps top, bottom and
    * left and sets right to 4, so 16 can never be stored through this method.
    */
   public final Insets copyWith(long top, long right, long bottom, long left) {
      long newTop = top;
      if (top == 16L) {
         newTop = this.top;
      }

      long newRight = right;
      if (right == 16L) {
         newRight = this.right;
      }

      long newBottom = bottom;
      if (bottom == 16L) {
         newBottom = this.bottom;
      }

      long newLeft = left;
      if (left == 16L) {
         newLeft = this.left;
      }

      return new Insets(newTop, newRight, newBottom, newLeft);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && o instanceof Insets) {
         Insets other = (Insets)o;
         if (!v_2.d(this.top, other.top)) {
            return false;
         } else if (!v_2.d(this.right, other.right)) {
            return false;
         } else if (!v_2.d(this.bottom, other.bottom)) {
            return false;
         } else {
            return !v_2.d(this.left, other.left) ? false : true;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int stable = v_2.k;
      // Seeds the hash with top's hash times 31, folds in right and then bottom through mixLong
      // with multiplier 31, and adds left's hash last.
      return Long.hashCode(this.left) + HashMix.mixLong(HashMix.mixLong(Long.hashCode(this.top) * 31, 31, this.right), 31, this.bottom);
   }
}
