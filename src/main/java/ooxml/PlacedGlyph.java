/*
 * Binds a codepoint to its glyph, a text run, the font face, a scale factor and a list of
 * contours. Equality and hashing cover all six fields, and getters exist only for run and scale.
 * The constructor takes its arguments in a different order from the fields: codepoint, glyph, run,
 * face, scale, contours.
 */
package ooxml;

import geom.Intrinsics;
import java.util.List;
import pptx.TextRun;

public final class PlacedGlyph {
   public final int codepoint;
   public final List contours;
   public final FontFace face;
   public final Glyph glyph;
   public final double scale;
   public final TextRun run;

   public PlacedGlyph(int codepoint, Glyph glyph, TextRun run, FontFace face, double scale, List contours) {
      this.codepoint = codepoint;
      this.glyph = glyph;
      this.run = run;
      this.face = face;
      this.scale = scale;
      this.contours = contours;
   }

   public final TextRun getRun() {
      return this.run;
   }

   public final double getScale() {
      return this.scale;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PlacedGlyph) {
            PlacedGlyph placed = (PlacedGlyph)other;
            // Fields are compared in the order codepoint, glyph, run, face, scale, contours,
            // stopping at the first difference. scale uses Double.compare, so NaN equals NaN.
            if (this.codepoint != placed.codepoint) {
               return false;
            }

            if (!Intrinsics.areEqual(this.glyph, placed.glyph)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.run, placed.run)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.face, placed.face)) {
               return false;
            }

            if (Double.compare(this.scale, placed.scale) != 0) {
               return false;
            }

            if (!Intrinsics.areEqual(this.contours, placed.contours)) {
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
      // Each of glyph, run, face and contours is hashed directly, so hashing needs all four
      // non-null even though equals tolerates nulls.
      int result = Integer.hashCode(this.codepoint);
      result = result * 31 + this.glyph.hashCode();
      result = result * 31 + this.run.hashCode();
      result = result * 31 + this.face.hashCode();
      return (result * 31 + Double.hashCode(this.scale)) * 31 + this.contours.hashCode();
   }

   @Override
   public String toString() {
      return "Placed(codepoint=" + this.codepoint + ", glyph=" + this.glyph + ", run=" + this.run + ", face=" + this.face + ", scale=" + this.scale + ", contours=" + this.contours + ")";
   }
}
