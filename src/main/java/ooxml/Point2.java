/*
 * A pair of double coordinates with value equality and hashing.
 */
package ooxml;

public final class Point2 {
   public final double x;
   public final double y;

   public Point2(double x, double y) {
      this.x = x;
      this.y = y;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof Point2) {
         Point2 point = (Point2)other;
         // Double.compare keeps equals consistent with Double.hashCode: NaN equals NaN, and 0.0
         // differs from -0.0.
         if (Double.compare(this.x, point.x) != 0) {
            return false;
         } else {
            return Double.compare(this.y, point.y) == 0;
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int result = Double.hashCode(this.x);
      return result * 31 + Double.hashCode(this.y);
   }

   @Override
   public String toString() {
      return "Point(x=" + this.x + ", y=" + this.y + ")";
   }
}
