/*
 * Metadata value holding a width and a height, which the text form labels as millimetres.
 */
package app.document3;

import fields.Strings;
import app.viewer4.ViewerUtils;

public final class PhysicalDimensions implements Marker4 {
   public final double width;
   public final double height;

   public PhysicalDimensions(double width, double height) {
      super();
      this.width = width;
      this.height = height;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PhysicalDimensions)) {
         return false;
      } else {
         PhysicalDimensions dimensions = (PhysicalDimensions) other;
         // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike ==,
         // which keeps equals consistent with Double.hashCode.
         if (Double.compare(this.width, dimensions.width) != 0) {
            return false;
         } else {
            return Double.compare(this.height, dimensions.height) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The constant term is the same for every instance, so only the two field hashes tell
      // objects apart.
      return (Double.hashCode(this.width) * 31 + Double.hashCode(this.height)) * 31 + 3488;
   }

   @Override
   public final String toString() {
      return ViewerUtils.appendDoubleThen(Strings.beginDoubleField(this.width, "PhysicalDimensions(width=", ", height="), this.height, ", unit=mm)");
   }
}
