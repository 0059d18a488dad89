/*
 * Immutable pair of an integer position and color, with equals, hashCode and toString built from
 * both fields.
 */
package app.rtf;

public final class GradientStop {
   public final int position;
   public final int color;

   public final String toString() {
      return "Stop(position=" + this.position + ", color=" + this.color + ')';
   }

   @Override
   public final int hashCode() {
      // Hash is position * 31 + color, so position 2 with color 5 gives 67.
      return Integer.hashCode(this.position) * 31 + Integer.hashCode(this.color);
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (!(o instanceof GradientStop)) {
            return false;
         }

         GradientStop other = (GradientStop)o;
         if (this.position != other.position) {
            return false;
         }

         if (this.color != other.color) {
            return false;
         }
      }

      return true;
   }

   public GradientStop(int position, int color) {
      this.position = position;
      this.color = color;
   }
}
