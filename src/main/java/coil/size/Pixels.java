/*
 * Positive pixel dimension for Size2; equality and hash use px, and toString prints the bare
 * number.
 */
package coil.size;

import app.media5.MediaUtils;

public final class Pixels extends MediaUtils {
   public final int px;

   public Pixels(int px) {
      this.px = px;
      // Zero and negative values are rejected, e.g. new Pixels(0) throws, so no instance ever
      // holds them.
      if (px <= 0) {
         throw new IllegalArgumentException("px must be > 0.");
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof Pixels) ? false : this.px == ((Pixels)other).px;
      }
   }

   @Override
   public int hashCode() {
      return this.px;
   }

   @Override
   public String toString() {
      return String.valueOf(this.px);
   }
}
