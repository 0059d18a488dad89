/*
 * Parsed Netpbm image header: magic number, width, height, maximum value, data start position,
 * depth and an optional tuple type. It compares field by field, hashes with multiplier 31 and
 * prints every field.
 */
package app.document3;

import java.util.Objects;

public final class NetpbmHeader {
   public final int magic;
   public final int width;
   public final int height;
   public final int maxValue;
   public final int dataStart;
   public final int depth;
   public final String tupleType;

   public NetpbmHeader(int magic, int width, int height, int maxValue, int dataStart, int depth, String tupleType) {
      this.magic = magic;
      this.width = width;
      this.height = height;
      this.maxValue = maxValue;
      this.dataStart = dataStart;
      this.depth = depth;
      this.tupleType = tupleType;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NetpbmHeader)) {
         return false;
      } else {
         NetpbmHeader that = (NetpbmHeader) other;
         // The integer fields are checked in declaration order, and the first mismatch returns
         // false.
         if (this.magic != that.magic) {
            return false;
         } else if (this.width != that.width) {
            return false;
         } else if (this.height != that.height) {
            return false;
         } else if (this.maxValue != that.maxValue) {
            return false;
         } else if (this.dataStart != that.dataStart) {
            return false;
         } else if (this.depth != that.depth) {
            return false;
         } else {
            // tupleType is the only nullable field. Objects.equals makes two null tuple types
            // match.
            return Objects.equals(this.tupleType, that.tupleType);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each step multiplies by 31, so with magic 1, every other int 0 and a null tupleType the
      // hash is 31^6 = 887503681.
      int result = Integer.hashCode(this.magic) * 31;
      result = (result + Integer.hashCode(this.width)) * 31;
      result = (result + Integer.hashCode(this.height)) * 31;
      result = (result + Integer.hashCode(this.maxValue)) * 31;
      result = (result + Integer.hashCode(this.dataStart)) * 31;
      result = (result + Integer.hashCode(this.depth)) * 31;
      String tupleType = this.tupleType;
      // A null tupleType adds 0 instead of failing.
      return result + (tupleType == null ? 0 : tupleType.hashCode());
   }

   @Override
   public final String toString() {
      return "NetpbmHeader(magic=" + this.magic + ", width=" + this.width + ", height=" + this.height
            + ", maxValue=" + this.maxValue + ", dataStart=" + this.dataStart + ", depth=" + this.depth
            + ", tupleType=" + this.tupleType + ")";
   }
}
