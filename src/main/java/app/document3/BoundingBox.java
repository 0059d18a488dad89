/*
 * An immutable rectangle given by its four edges, with value equality, hashing and a text form
 * over all four. Points are tested against it with a tolerance, and y grows downward here, because
 * contains treats top as the lower y bound and bottom as the upper.
 */
package app.document3;

import java.lang.Number;
import kotlin.Pair;

public final class BoundingBox {
   public final double left;
   public final double top;
   public final double right;
   public final double bottom;

   public BoundingBox(double left, double top, double right, double bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   // Point test with a small tolerance on every edge.
   public final boolean contains(kotlin.Pair p) {
      Object second = p.getSecond();
      Number first = (Number) p.getFirst();
      // Each edge is widened by 1.0E-5, so for box (0,0,10,5) the point (10.000005, 5) counts as
      // inside. Both pair parts must be Numbers, or the casts throw ClassCastException.
      if (first.doubleValue() >= this.left - 1.0E-5 && first.doubleValue() <= this.right + 1.0E-5) {
         Number y = (Number) second;
         if (y.doubleValue() >= this.top - 1.0E-5 && y.doubleValue() <= this.bottom + 1.0E-5) {
            return true;
         }
      }
      return false;
   }

   public final double getHeight() {
      // Not clamped, so a box with bottom above top gives a negative height.
      return this.bottom - this.top;
   }

   public final double getWidth() {
      return this.right - this.left;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BoundingBox)) {
         return false;
      } else if (Double.compare(this.left, ((BoundingBox) other).left) != 0) {
         return false;
      } else if (Double.compare(this.top, ((BoundingBox) other).top) != 0) {
         return false;
      } else if (Double.compare(this.right, ((BoundingBox) other).right) != 0) {
         return false;
      } else {
         return Double.compare(this.bottom, ((BoundingBox) other).bottom) == 0;
      }
   }

   @Override
   public final int hashCode() {
      return ((Double.hashCode(this.left) * 31 + Double.hashCode(this.top)) * 31 + Double.hashCode(this.right)) * 31 + Double.hashCode(this.bottom);
   }

   @Override
   public final String toString() {
      return "Box(l=" + this.left + ", t=" + this.top + ", r=" + this.right + ", b=" + this.bottom + ")";
   }
}
