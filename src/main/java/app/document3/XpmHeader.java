/*
 * Immutable value holding an XPM image's width, height, colour count and characters per pixel,
 * with equality over all four fields.
 */
package app.document3;

public final class XpmHeader {
   public final int width;
   public final int height;
   public final int colors;
   public final int charsPerPixel;

   public XpmHeader(int width, int height, int colors, int charsPerPixel) {
      this.width = width;
      this.height = height;
      this.colors = colors;
      this.charsPerPixel = charsPerPixel;
   }

   public String toString() {
      // The printed label is XpmImageInfo, not the class name.
      return "XpmImageInfo(width=" + this.width + ", height=" + this.height + ", colors=" + this.colors + ", charsPerPixel=" + this.charsPerPixel + ')';
   }

   public int hashCode() {
      // Fields are mixed in declaration order with the usual 31 multiplier, the same fields that
      // equals compares.
      int result = Integer.hashCode(this.width);
      result = result * 31 + Integer.hashCode(this.height);
      result = result * 31 + Integer.hashCode(this.colors);
      result = result * 31 + Integer.hashCode(this.charsPerPixel);
      return result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof XpmHeader)) {
         return false;
      } else {
         XpmHeader header = (XpmHeader)other;
         if (this.width != header.width) {
            return false;
         } else if (this.height != header.height) {
            return false;
         } else if (this.colors != header.colors) {
            return false;
         } else {
            return this.charsPerPixel == header.charsPerPixel;
         }
      }
   }
}
