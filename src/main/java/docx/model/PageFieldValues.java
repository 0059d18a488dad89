/*
 * Immutable value holding a nullable page number, a nullable ListNumberFormat, a nullable saved
 * page count and an int section page count. Hashing treats null fields as 0, and equality compares
 * every field.
 */
package docx.model;

import geom.ObjectChecks;

public final class PageFieldValues {
   public final Long pageNumber;
   public final ListNumberFormat pageNumberFormat;
   public final Long savedDocumentPageCount;
   public final int sectionPageCount;

   public PageFieldValues(Long pageNumber, ListNumberFormat pageNumberFormat, Long savedDocumentPageCount, int sectionPageCount) {
      super();
      this.pageNumber = pageNumber;
      this.pageNumberFormat = pageNumberFormat;
      this.savedDocumentPageCount = savedDocumentPageCount;
      this.sectionPageCount = sectionPageCount;
   }

   public String toString() {
      // Prints a fixed label followed by the four fields in declaration order.
      return "DocxHtmlPageFieldValues(pageNumber=" + this.pageNumber + ", pageNumberFormat=" + this.pageNumberFormat + ", savedDocumentPageCount=" + this.savedDocumentPageCount + ", sectionPageCount=" + this.sectionPageCount + ")";
   }

   public int hashCode() {
      // A null field adds 0, and each step multiplies the running value by 31. For example,
      // all-null fields with sectionPageCount 3 give 0, then 0, then 0*31+3 = 3.
      int result = this.pageNumber == null ? 0 : this.pageNumber.hashCode();
      result = result * 31 + (this.pageNumberFormat == null ? 0 : this.pageNumberFormat.hashCode());
      result = result * 31 + (this.savedDocumentPageCount == null ? 0 : this.savedDocumentPageCount.hashCode());
      result = result * 31 + Integer.hashCode(this.sectionPageCount);
      return result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PageFieldValues)) {
         return false;
      } else {
         PageFieldValues values = (PageFieldValues)other;
         if (!ObjectChecks.areEqual(this.pageNumber, values.pageNumber)) {
            return false;
         } else if (this.pageNumberFormat != values.pageNumberFormat) {
            return false;
         } else if (!ObjectChecks.areEqual(this.savedDocumentPageCount, values.savedDocumentPageCount)) {
            return false;
         } else if (this.sectionPageCount != values.sectionPageCount) {
            return false;
         } else {
            return true;
         }
      }
   }
}
