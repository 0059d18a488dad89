/*
 * Immutable marker holding one flag, whether a flip is horizontal; equality, hash and text form
 * all depend on that flag alone, so two instances with the same flag are interchangeable.
 */
package app.viewer;

public final class HorizontalFlip implements Marker {
   public final boolean horizontal;

   public HorizontalFlip(boolean horizontal) {
      this.horizontal = horizontal;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this != obj) {
         if (!(obj instanceof HorizontalFlip)) {
            return false;
         }

         if (this.horizontal != ((HorizontalFlip)obj).horizontal) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, which keeps the hash consistent
      // with equals.
      return Boolean.hashCode(this.horizontal);
   }

   @Override
   public final String toString() {
      return "Flip(horizontal=" + this.horizontal + ")";
   }
}
