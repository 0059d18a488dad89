/*
 * Immutable pair of integer width and height, with value-based equality and hashing.
 */
package app.document3;

public final class Dimensions {
   public final int width;
   public final int height;

   public Dimensions(int width, int height) {
      this.width = width;
      this.height = height;
   }

   @Override
   public final String toString() {
      // The label reads Info(width=..., height=...), so logs show Info and not the class name.
      return a1.j_2.f(this.width, this.height, "Info(width=", ", height=", ")");
   }

   @Override
   public final int hashCode() {
      // For example, width 3 and height 4 give 3 * 31 + 4 = 97.
      return Integer.hashCode(this.width) * 31 + Integer.hashCode(this.height);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Dimensions)) {
         return false;
      } else {
         Dimensions that = (Dimensions) other;
         if (this.width != that.width) {
            return false;
         } else {
            return this.height == that.height;
         }
      }
   }
}
