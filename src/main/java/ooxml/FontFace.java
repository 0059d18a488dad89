/*
 * Pairs a cap value with a LinkedHashMap of glyphs, with equality and hashing over both.
 * component2 returns the same map typed as Map.
 */
package ooxml;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FontFace {
   public final double cap;
   public final LinkedHashMap glyphs;

   public FontFace(double cap, LinkedHashMap glyphs) {
      this.cap = cap;
      this.glyphs = glyphs;
   }

   public final Map component2() {
      return (Map)this.glyphs;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FontFace) {
            FontFace face = (FontFace)other;
            // Map equality compares entries and ignores insertion order, so two faces with the
            // same glyph entries added in different orders are equal.
            if (Double.compare(this.cap, face.cap) != 0 || !this.glyphs.equals(face.glyphs)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      int result = Double.hashCode(this.cap);
      return result * 31 + this.glyphs.hashCode();
   }

   @Override
   public String toString() {
      return "Face(cap=" + this.cap + ", glyphs=" + this.glyphs + ")";
   }
}
