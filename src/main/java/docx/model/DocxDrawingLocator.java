/*
 * Holds a drawing ordinal and a relationship id as one value, and compares and hashes over both
 * fields. Two locators are equal only when the ordinal and the id both agree.
 */
package docx.model;

public final class DocxDrawingLocator {
   public final int drawingOrdinal;
   public final String relationshipId;

   public DocxDrawingLocator(int drawingOrdinal, String relationshipId) {
      super();
      le.k_2.g(relationshipId, "relationshipId");
      this.drawingOrdinal = drawingOrdinal;
      this.relationshipId = relationshipId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DocxDrawingLocator)) {
         return false;
      } else {
         DocxDrawingLocator that = (DocxDrawingLocator)other;
         if (this.drawingOrdinal != that.drawingOrdinal) {
            return false;
         } else if (!le.k_2.c(this.relationshipId, that.relationshipId)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // relationshipId is dereferenced here, so it must not be null. An ordinal of 2 contributes
      // Integer.hashCode(2) * 31 = 62 before the id's hash is added.
      return Integer.hashCode(this.drawingOrdinal) * 31 + this.relationshipId.hashCode();
   }

   @Override
   public final String toString() {
      return "Locator(drawingOrdinal=" + this.drawingOrdinal + ", relationshipId=" + this.relationshipId + ")";
   }
}
