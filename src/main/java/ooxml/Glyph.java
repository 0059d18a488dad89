/*
 * Pairs an advance value with a data string, with equality and hashing over both; only data has a
 * getter.
 */
package ooxml;

import geom.Intrinsics;

public final class Glyph {
   public final double advance;
   public final String data;

   public Glyph(double advance, String data) {
      this.advance = advance;
      this.data = data;
   }

   public final String getData() {
      return this.data;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof Glyph) {
         Glyph glyph = (Glyph)other;
         if (Double.compare(this.advance, glyph.advance) != 0) {
            return false;
         } else {
            // data may be null here, but hashCode below calls data.hashCode(), so hashing needs it
            // non-null.
            return Intrinsics.areEqual(this.data, glyph.data);
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int result = Double.hashCode(this.advance);
      return result * 31 + this.data.hashCode();
   }

   @Override
   public String toString() {
      return "Glyph(advance=" + this.advance + ", data=" + this.data + ")";
   }
}
