/*
 * Immutable triple of a section index, a body block index and a flat paragraph index, compared and
 * hashed by all three values.
 */
package docx.model;

public final class ExactParagraphSectionEnd {
   public final int sectionIndex;
   public final int bodyBlockIndex;
   public final int paragraphFlatIndex;

   /**
    * No range checks are made; any int, negative included, is stored as given.
    */
   public ExactParagraphSectionEnd(int sectionIndex, int bodyBlockIndex, int paragraphFlatIndex) {
      this.sectionIndex = sectionIndex;
      this.bodyBlockIndex = bodyBlockIndex;
      this.paragraphFlatIndex = paragraphFlatIndex;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ExactParagraphSectionEnd)) {
         return false;
      } else {
         ExactParagraphSectionEnd var2 = (ExactParagraphSectionEnd)other;
         // Fields are compared in declaration order, and the first mismatch returns false.
         if (this.sectionIndex != var2.sectionIndex) {
            return false;
         } else if (this.bodyBlockIndex != var2.bodyBlockIndex) {
            return false;
         } else {
            return this.paragraphFlatIndex == var2.paragraphFlatIndex;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the value itself, so (1, 2, 3) gives (1 * 31 + 2) * 31 + 3 =
      // 1026.
      int result = Integer.hashCode(this.sectionIndex);
      result = result * 31 + Integer.hashCode(this.bodyBlockIndex);
      return result * 31 + Integer.hashCode(this.paragraphFlatIndex);
   }

   @Override
   public final String toString() {
      return "ExactParagraphSectionEnd(sectionIndex=" + this.sectionIndex + ", bodyBlockIndex=" + this.bodyBlockIndex + ", paragraphFlatIndex=" + this.paragraphFlatIndex + ")";
   }
}
