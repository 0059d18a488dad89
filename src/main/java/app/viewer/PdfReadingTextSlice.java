/*
 * Immutable value naming a start-to-end span on one page index, plus an optional heading level.
 * equals and hashCode both use all four fields.
 */
package app.viewer;

public final class PdfReadingTextSlice {
   public final int pageIndex;
   public final int start;
   public final int end;
   public final Integer headingLevel;

   public PdfReadingTextSlice(int pageIndex, int start, int end, Integer headingLevel) {
      this.pageIndex = pageIndex;
      this.start = start;
      this.end = end;
      this.headingLevel = headingLevel;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PdfReadingTextSlice)) {
         return false;
      } else {
         PdfReadingTextSlice slice = (PdfReadingTextSlice)other;
         // The three int fields are compared first; headingLevel, the only nullable field, goes to
         // le.k_2.c last.
         if (this.pageIndex != slice.pageIndex) {
            return false;
         } else if (this.start != slice.start) {
            return false;
         } else if (this.end != slice.end) {
            return false;
         } else {
            return le.k_2.c(this.headingLevel, slice.headingLevel);
         }
      }
   }

   @Override
   public int hashCode() {
      int result = Integer.hashCode(this.pageIndex);
      // Folds the fields with multiplier 31. For pageIndex 1, start 2 and end 3:
      // ((31*1+2)*31+3)*31 = 31806, to which the heading hash is added.
      result = ((31 * result + Integer.hashCode(this.start)) * 31 + Integer.hashCode(this.end)) * 31;
      Integer level = this.headingLevel;
      int levelHash;
      // A null heading level adds 0, so the example slice with no heading hashes to exactly 31806.
      if (level == null) {
         levelHash = 0;
      } else {
         levelHash = level.hashCode();
      }

      return result + levelHash;
   }

   @Override
   public String toString() {
      return "PdfReadingTextSlice(pageIndex=" + this.pageIndex + ", start=" + this.start + ", end=" + this.end + ", headingLevel=" + this.headingLevel + ")";
   }
}
