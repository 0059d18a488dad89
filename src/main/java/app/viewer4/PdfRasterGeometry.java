/*
 * Pairs a raster size in whole pixels with the page size in points it was rendered from. The pixel
 * sizes are compared exactly. The point sizes are compared with Double.compare, so NaN equals NaN
 * and 0.0 differs from -0.0, which agrees with Double.hashCode in hashCode.
 */
package app.viewer4;

import formatting.Strings;
import app.ripple.StringUtils;
import app.layout.LayoutMath;
import app.opener.StringHelper;

public final class PdfRasterGeometry {
   public final int height;
   public final double heightPt;
   public final int width;
   public final double widthPt;

      /**
       * The constructor takes the points first and the pixels second, the reverse of the field
       * order shown. Swapping width and widthPt at a call site compiles only through the int and
       * double types, so check argument order carefully.
       */
      public PdfRasterGeometry(double widthPt, double heightPt, int width, int height) {
         this.width = width;
         this.height = height;
         this.widthPt = widthPt;
         this.heightPt = heightPt;
      }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PdfRasterGeometry)) {
         return false;
      } else {
         PdfRasterGeometry geometry = (PdfRasterGeometry)other;
         if (this.width != geometry.width) {
            return false;
         } else if (this.height != geometry.height) {
            return false;
         } else if (Double.compare(this.widthPt, geometry.widthPt) != 0) {
            return false;
         } else {
            return Double.compare(this.heightPt, geometry.heightPt) == 0;
         }
      }
   }

   /**
    * All four fields are folded in, in the order width, height, widthPt, heightPt, with 31 as the
    * multiplier at each step.
    */
   public int hashCode() {
      int hash = Integer.hashCode(this.width) * 31;
      hash = StringUtils.combineHash(this.height, hash, 31);
      hash = LayoutMath.combineDoubleHash(this.widthPt, hash, 31);
      return Double.hashCode(this.heightPt) + hash;
   }

   public String toString() {
      StringBuilder builder = StringHelper.buildIntPair(this.width, this.height, "PdfRasterGeometry(width=", ", height=", ", widthPt=");
      builder.append(this.widthPt);
      return Strings.appendFormatted(builder, ", heightPt=", this.heightPt, ")");
   }
}
