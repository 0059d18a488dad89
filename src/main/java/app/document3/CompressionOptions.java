/*
 * Validated image compression settings: a maximum edge length and a JPEG quality level, compared
 * by both values.
 */
package app.document3;

public final class CompressionOptions {
   public final int maxDimension;
   public final int jpegQuality;

   public CompressionOptions(int maxDimension, int jpegQuality) {
      this.maxDimension = maxDimension;
      this.jpegQuality = jpegQuality;
      // Allows maxDimension 500 to 2200 and jpegQuality 1 to 100, inclusive; anything else throws
      // before the object can be used.
      if (500 > maxDimension || maxDimension >= 2201 || 1 > jpegQuality || jpegQuality >= 101) {
         throw new IllegalArgumentException("Failed requirement.");
      }
   }

   public String toString() {
      // The printed label is Settings.
      return "Settings(maxDimension=" + this.maxDimension + ", jpegQuality=" + this.jpegQuality + ')';
   }

   public int hashCode() {
      int result = Integer.hashCode(this.maxDimension);
      result = result * 31 + Integer.hashCode(this.jpegQuality);
      return result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CompressionOptions)) {
         return false;
      } else {
         CompressionOptions options = (CompressionOptions)other;
         if (this.maxDimension != options.maxDimension) {
            return false;
         } else {
            return this.jpegQuality == options.jpegQuality;
         }
      }
   }
}
