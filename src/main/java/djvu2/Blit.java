/*
 * Immutable record placing a shape bitmap at a left and bottom coordinate; equals, hashCode and
 * toString all use the same three fields, so two blits of an equal shape at the same spot are
 * interchangeable as map keys or list elements.
 */
package djvu2;

import text2.HashUtils;
import app.coroutine.jobs.HashUtil;

public final class Blit {
   public final Bitmap2 shape;
   public final int left;
   public final int bottom;

   public Blit(Bitmap2 shape, int left, int bottom) {
      this.shape = shape;
      this.left = left;
      this.bottom = bottom;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Blit)) {
         return false;
      } else {
         Blit that = (Blit)other;
         // Shape is checked first, then left, then bottom; the first mismatch returns false.
         if (!le.k_2.c(this.shape, that.shape)) {
            return false;
         } else if (this.left != that.left) {
            return false;
         } else {
            return this.bottom == that.bottom;
         }
      }
   }

   public int hashCode() {
      int result = this.shape.hashCode();
      result = HashUtil.combine(this.left, result * 31, 31);
      return result + Integer.hashCode(this.bottom);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("Blit(shape=");
      builder.append(this.shape);
      builder.append(", left=");
      builder.append(this.left);
      builder.append(", bottom=");
      return HashUtils.appendIntAndString(this.bottom, ")", builder);
   }
}
