/*
 * Stores a color string with two doubles, fraction and start, as an immutable value that is
 * compared, hashed and printed over all three fields.
 */
package xlsx;

import app.layout.LayoutMath;
import text.Strings;

public final class XlsxDataBar {
   public final String color;
   public final double fraction;
   public final double start;

   public XlsxDataBar(double fraction, double start, String color) {
      super();
      ae.l_2.g(color, "color");
      this.color = color;
      this.fraction = fraction;
      this.start = start;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof XlsxDataBar) {
            other = (XlsxDataBar)other;
            // Double.compare makes two NaN values count as equal while 0.0 and -0.0 do not, which
            // keeps equals consistent with Double.hashCode in hashCode.
            if (!ae.l_2.c(this.color, ((XlsxDataBar)other).color) || Double.compare(this.fraction, ((XlsxDataBar)other).fraction) != 0 || Double.compare(this.start, ((XlsxDataBar)other).start) != 0) {
               return false;
            }
         } else {
            return false;
         }

         return true;
      }
   }

   @Override
   public int hashCode() {
      // The color hash is multiplied by 31 and folded with fraction through LayoutMath.hashDouble.
      // The hash of start is then added without a further multiplier.
      int hash = this.color.hashCode() * 31;
      int combined = LayoutMath.hashDouble(this.fraction, hash, 31);
      return Double.hashCode(this.start) + combined;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("XlsxDataBar(color=");
      builder.append(this.color);
      builder.append(", fraction=");
      builder.append(this.fraction);
      // The output reads XlsxDataBar(color=…, fraction=…, start=…).
      return Strings.appendDouble(builder, ", start=", this.start, ")");
   }
}
