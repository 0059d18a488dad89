/*
 * Pairs a width and a height dimension, such as Pixels or Undefined, with value equality, hashing
 * and a readable toString. UNSPECIFIED uses the Undefined singleton for both sides.
 */
package coil.size;

import app.media5.MediaUtils;

import java.util.Objects;

public final class Size2 {
   public static final Size2 UNSPECIFIED;
   public final MediaUtils width;
   public final MediaUtils height;

   static {
      Undefined undefined;
      UNSPECIFIED = new Size2(undefined = Undefined.UNDEFINED, undefined);
   }

   public Size2(MediaUtils width, MediaUtils height) {
      this.width = width;
      this.height = height;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof Size2)
            ? false
            : Objects.equals(this.width, ((Size2)other).width) && Objects.equals(this.height, ((Size2)other).height);
      }
   }

   @Override
   public int hashCode() {
      // Example: widths and heights of Pixels 2 and 3 hash to 2 * 31 + 3 = 65.
      return this.width.hashCode() * 31 + this.height.hashCode();
   }

   @Override
   public String toString() {
      // Prints, for example, Size(width=100, height=Dimension.Undefined).
      return "Size(width=" + this.width + ", height=" + this.height + ")";
   }
}
