package app.document3;

import app.layout.LayoutMath;
import app.opener.StringHelper;
import java.util.Arrays;

/**
 * Header fields of a PCX image. Bounds are inclusive pixel coordinates, and palette16 holds the
 * header's 16-entry palette values.
 */
public final class PcxHeader {
   public final int version;
   public final int bitsPerPixel;
   public final int xMin;
   public final int yMin;
   public final int xMax;
   public final int yMax;
   public final int[] palette16;
   public final int colorPlanes;
   public final int bytesPerLine;

   /**
    * @return the image size and depth described by this header
    */
   public final ImageInfo toImageInfo() {
      // Bounds are inclusive, so xMin 0 and xMax 639 give a width of 640. Reversed bounds yield a
      // zero or negative size, and nothing here rejects them.
      return new ImageInfo(this.xMax - this.xMin + 1, this.yMax - this.yMin + 1, this.bitsPerPixel, this.colorPlanes);
   }

   public final int paletteInfo;

   public PcxHeader(int version, int bitsPerPixel, int xMin, int yMin, int xMax, int yMax, int[] palette16, int colorPlanes, int bytesPerLine, int paletteInfo) {
      this.version = version;
      this.bitsPerPixel = bitsPerPixel;
      this.xMin = xMin;
      this.yMin = yMin;
      this.xMax = xMax;
      this.yMax = yMax;
      // The caller's array is stored as given, so later writes to it change this header's hash and
      // text.
      this.palette16 = palette16;
      this.colorPlanes = colorPlanes;
      this.bytesPerLine = bytesPerLine;
      this.paletteInfo = paletteInfo;
   }

   public final String toString() {
      String paletteText = Arrays.toString(this.palette16);
      StringBuilder builder = StringHelper.buildIntPair(this.version, this.bitsPerPixel, "PcxHeader(version=", ", bitsPerPixel=", ", xMin=");
      StringHelper.appendIntStringIntVoid(builder, this.xMin, ", yMin=", this.yMin, ", xMax=");
      StringHelper.appendIntStringIntVoid(builder, this.xMax, ", yMax=", this.yMax, ", palette16=");
      LayoutMath.appendIntParts(this.colorPlanes, paletteText, ", colorPlanes=", ", bytesPerLine=", builder);
      return StringHelper.appendIntStringInt(builder, this.bytesPerLine, ", paletteInfo=", this.paletteInfo, ")");
   }

   /**
    * Every field compared in equals must also be folded in here, or equal headers could hash
    * differently.
    */
   public final int hashCode() {
      int hash = Integer.hashCode(this.version);
      int part = this.bitsPerPixel;
      hash = (hash * 31 + part) * 31;
      part = this.xMin;
      hash = (hash + part) * 31;
      part = this.yMin;
      hash = (hash + part) * 31;
      part = this.xMax;
      hash = (hash + part) * 31;
      part = this.yMax;
      hash = (hash + part) * 31;
      // Arrays.hashCode hashes the palette by its contents, not by array identity.
      part = Arrays.hashCode(this.palette16);
      hash = (hash + part) * 31;
      part = this.colorPlanes;
      hash = (hash + part) * 31;
      part = this.bytesPerLine;
      hash = (hash + part) * 31;
      return hash + Integer.hashCode(this.paletteInfo);
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PcxHeader)) {
         return false;
      } else {
         PcxHeader that = (PcxHeader)other;
         if (this.version != that.version) {
            return false;
         } else if (this.bitsPerPixel != that.bitsPerPixel) {
            return false;
         } else if (this.xMin != that.xMin) {
            return false;
         } else if (this.yMin != that.yMin) {
            return false;
         } else if (this.xMax != that.xMax) {
            return false;
         } else if (this.yMax != that.yMax) {
            return false;
         } else if (!ae.l_2.c(this.palette16, that.palette16)) {
            return false;
         } else if (this.colorPlanes != that.colorPlanes) {
            return false;
         } else if (this.bytesPerLine != that.bytesPerLine) {
            return false;
         } else if (this.paletteInfo != that.paletteInfo) {
            return false;
         } else {
            return true;
         }
      }
   }
}
