/*
 * Immutable value holding a slide number with an x and y position, with equality, hashing and text
 * built from all three fields.
 */
package app.viewer3;

public final class Slide implements ViewerCallback2 {
   public final int number;
   public final float x;
   public final float y;

   public Slide(float x, float y, int number) {
      this.number = number;
      this.x = x;
      this.y = y;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Slide)) {
         return false;
      } else {
         Slide slide = (Slide)other;
         if (this.number != slide.number) {
            return false;
         } else if (Float.compare(this.x, slide.x) != 0) {
            return false;
         } else {
            return Float.compare(this.y, slide.y) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // For number 1 and x = y = 0f the hash is (1*31 + 0)*31 + 0 = 961, since Float.hashCode(0f)
      // is 0.
      return (Integer.hashCode(this.number) * 31 + Float.hashCode(this.x)) * 31 + Float.hashCode(this.y);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Slide(number=");
      builder.append(this.number);
      builder.append(", x=");
      builder.append(this.x);
      builder.append(", y=");
      builder.append(this.y);
      builder.append(")");
      return builder.toString();
   }
}
