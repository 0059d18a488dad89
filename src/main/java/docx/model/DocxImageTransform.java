/*
 * Holds a rotation amount and two flip flags in final fields, and compares and hashes over all
 * three. The mask constructor builds a transform with both flips off.
 */
package docx.model;

public final class DocxImageTransform {
   public final int rotationUnits;
   public final boolean flipHorizontal;
   public final boolean flipVertical;

   // bit 0 of mask selects the default rotation of 0; both flips are always off
   public DocxImageTransform(int rotationUnits, int mask) {
      // Only bit 0 is tested. Rotation 90 with mask 1 or 3 gives 0, while with mask 2 it stays 90,
      // since every other bit is ignored.
      this((mask & 1) != 0 ? 0 : rotationUnits, false, false);
   }

   public DocxImageTransform(int rotationUnits, boolean flipHorizontal, boolean flipVertical) {
      super();
      this.rotationUnits = rotationUnits;
      this.flipHorizontal = flipHorizontal;
      this.flipVertical = flipVertical;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DocxImageTransform)) {
         return false;
      } else {
         DocxImageTransform that = (DocxImageTransform)other;
         if (this.rotationUnits != that.rotationUnits) {
            return false;
         } else if (this.flipHorizontal != that.flipHorizontal) {
            return false;
         } else {
            return this.flipVertical == that.flipVertical;
         }
      }
   }

   @Override
   public final int hashCode() {
      // With rotation 0 and no flips this gives (0 * 31 + 1237) * 31 + 1237 = 39584.
      // Boolean.hashCode yields 1231 for true and 1237 for false.
      int result = Integer.hashCode(this.rotationUnits);
      result = (result * 31 + Boolean.hashCode(this.flipHorizontal)) * 31;
      return result + Boolean.hashCode(this.flipVertical);
   }

   @Override
   public final String toString() {
      return "DocxImageTransform(rotationUnits=" + this.rotationUnits + ", flipHorizontal=" + this.flipHorizontal + ", flipVertical=" + this.flipVertical + ")";
   }
}
