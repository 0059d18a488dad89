/*
 * Immutable pair of integer raster dimensions, width and height, compared by value; equal plans
 * hash alike and print as OdpPrintRasterPlan(width=..., height=...).
 */
package app.viewer;

import format.TextFormat;

public final class PrintRasterPlan {
   public final int width;
   public final int height;

   public PrintRasterPlan(int width, int height) {
      this.width = width;
      this.height = height;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this != obj) {
         if (!(obj instanceof PrintRasterPlan)) {
            return false;
         }

         PrintRasterPlan other = (PrintRasterPlan)obj;
         if (this.width != other.width) {
            return false;
         }

         if (this.height != other.height) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Example: width 2, height 3 gives 3 + 2 * 31 = 65; swapping them gives 2 + 3 * 31 = 95, so
      // the two fields are not interchangeable in the hash.
      return Integer.hashCode(this.height) + Integer.hashCode(this.width) * 31;
   }

   @Override
   public final String toString() {
      return TextFormat.formatPair(this.width, this.height, "OdpPrintRasterPlan(width=", ", height=", ")");
   }
}
