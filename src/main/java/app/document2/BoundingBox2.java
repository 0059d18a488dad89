/*
 * An immutable axis-aligned rectangle given by its four edge coordinates, with a tolerant point
 * test, width and height derived from the edges, and value equality. Height is bottom minus top,
 * so boxes are expected to have top below bottom numerically.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import billing2.Helpers;
import docx.model.ShapeHelpers;
import formatting.BoxFormatter;

public final class BoundingBox2 {
   public final double left;
   public final double top;
   public final double right;
   public final double bottom;

   public BoundingBox2(double left, double top, double right, double bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   // Inclusive check with a small tolerance on every edge.
   public final boolean contains(kotlin.Pair point) {
      Object y = point.getSecond();
      // The first component must be a Number or the cast throws ClassCastException. With left=0,
      // an x of -0.000005 still passes because the tolerance is 1.0E-5.
      Number x = (Number) point.getFirst();
      if (x.doubleValue() >= this.left - 1.0E-5 && x.doubleValue() <= this.right + 1.0E-5) {
         Number yValue = (Number) y;
         if (yValue.doubleValue() >= this.top - 1.0E-5 && yValue.doubleValue() <= this.bottom + 1.0E-5) {
            return true;
         }
      }

      return false;
   }

   public final double getHeight() {
      // No normalisation is done, so a box built with bottom less than top gives a negative
      // height; the same holds for width.
      return this.bottom - this.top;
   }

   public final double getWidth() {
      return this.right - this.left;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BoundingBox2)) {
         return false;
      } else {
         BoundingBox2 box = (BoundingBox2) other;
         // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
         // Double.hashCode below and keeps equals and hashCode consistent.
         if (Double.compare(this.left, box.left) != 0) {
            return false;
         } else if (Double.compare(this.top, box.top) != 0) {
            return false;
         } else if (Double.compare(this.right, box.right) != 0) {
            return false;
         } else {
            return Double.compare(this.bottom, box.bottom) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // All four edges feed the hash, matching the four fields compared in equals.
      int hash = Double.hashCode(this.left) * 31;
      hash = Helpers.hashDoubleMix(this.top, hash, 31);
      hash = Helpers.hashDoubleMix(this.right, hash, 31);
      return Double.hashCode(this.bottom) + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = ShapeHelpers.startBuilder(this.left, "Box(l=", "");
      builder.append(this.top);
      ConcurrentHelpers.appendDouble(builder, "", this.right, "");
      return BoxFormatter.finish(builder, this.bottom, ")");
   }
}
