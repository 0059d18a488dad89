/*
 * Immutable pair of a list of original form fields and a list of edits, with equality, hashing and
 * text output built from both lists in that order.
 */
package app.viewer4;

import java.util.List;

public final class PdfFormFieldBatch {
   public final List originalFields;
   public final List edits;

   public PdfFormFieldBatch(List originalFields, List edits) {
      ae.l_2.g(originalFields, "originalFields");
      ae.l_2.g(edits, "edits");
      this.originalFields = originalFields;
      this.edits = edits;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PdfFormFieldBatch)) {
         return false;
      } else {
         PdfFormFieldBatch batch = (PdfFormFieldBatch)other;
         if (!ae.l_2.c(this.originalFields, batch.originalFields)) {
            return false;
         } else if (!ae.l_2.c(this.edits, batch.edits)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Computed as edits plus 31 times originals, so swapping the two lists usually changes the
      // hash.
      return this.edits.hashCode() + this.originalFields.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "PdfFormFieldBatch(originalFields=" + this.originalFields + ", edits=" + this.edits + ")";
   }
}
