/*
 * An immutable PDF indirect reference that keeps the object number and generation as strings, plus
 * an end-exclusive position, with equality over all three.
 */
package app.document2;

import java.util.Objects;

public final class PdfIndirectReference2 {
   public final int endExclusive;
   public final String generation;
   public final String objectNumber;

   /**
    * The parameter order is endExclusive, objectNumber, generation, and endExclusive is stored
    * with no range check.
    */
   public PdfIndirectReference2(int endExclusive, String objectNumber, String generation) {
      this.objectNumber = objectNumber;
      this.generation = generation;
      this.endExclusive = endExclusive;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PdfIndirectReference2)) {
         return false;
      } else {
         PdfIndirectReference2 reference = (PdfIndirectReference2) other;
         if (!Objects.equals(this.objectNumber, reference.objectNumber)) {
            return false;
         } else if (!Objects.equals(this.generation, reference.generation)) {
            return false;
         } else {
            // The int position must match exactly, so two references with equal numbers but
            // different end positions are unequal.
            return this.endExclusive == reference.endExclusive;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Mixes objectNumber, then generation, then endExclusive by 31, and both string fields must
      // be non-null here.
      return (this.objectNumber.hashCode() * 31 + this.generation.hashCode()) * 31
            + Integer.hashCode(this.endExclusive);
   }

   @Override
   public final String toString() {
      // The printed name is PdfIndirectReference, without the class's trailing 2.
      return "PdfIndirectReference(objectNumber=" + this.objectNumber + ", generation=" + this.generation + ", endExclusive=" + this.endExclusive + ")";
   }
}
