/*
 * Immutable value that pairs a body block index with a flat paragraph index and is compared and
 * hashed by both ints, so it can serve as a set member or map key.
 */
package docx;

public final class AfterBodyParagraph implements DocxElement {
   public final int bodyBlockIndex;
   public final int paragraphFlatIndex;

   public AfterBodyParagraph(int bodyBlockIndex, int paragraphFlatIndex) {
      this.bodyBlockIndex = bodyBlockIndex;
      this.paragraphFlatIndex = paragraphFlatIndex;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AfterBodyParagraph)) {
         return false;
      } else {
         AfterBodyParagraph paragraph = (AfterBodyParagraph) other;
         if (this.bodyBlockIndex != paragraph.bodyBlockIndex) {
            return false;
         } else {
            return this.paragraphFlatIndex == paragraph.paragraphFlatIndex;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The two indices combine as bodyBlockIndex*31 + paragraphFlatIndex, so (2, 5) hashes to 67.
      // The pair (0, 67) gives the same hash, and equals still tells the two apart.
      return Integer.hashCode(this.bodyBlockIndex) * 31 + Integer.hashCode(this.paragraphFlatIndex);
   }

   @Override
   public final String toString() {
      return "AfterBodyParagraph(bodyBlockIndex=" + this.bodyBlockIndex + ", paragraphFlatIndex=" + this.paragraphFlatIndex + ")";
   }
}
