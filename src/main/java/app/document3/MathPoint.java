/*
 * Immutable float coordinate pair with value equality and a matching hashCode.
 */
package app.document3;

public final class MathPoint {
   public final float x;
   public final float y;

   public MathPoint(float x, float y) {
      this.x = x;
      this.y = y;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MathPoint)) {
         return false;
      } else {
         MathPoint that = (MathPoint)other;
         // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as different from -0.0f,
         // which keeps equals consistent with Float.hashCode.
         if (Float.compare(this.x, that.x) != 0) {
            return false;
         } else {
            return Float.compare(this.y, that.y) == 0;
         }
      }
   }

   public int hashCode() {
      int result = Float.hashCode(this.x);
      result = result * 31 + Float.hashCode(this.y);
      return result;
   }

   public String toString() {
      return "MathPoint(x=" + this.x + ", y=" + this.y + ")";
   }
}
