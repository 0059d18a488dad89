/*
 * Holds a body string, a PageContext and the separateFromPrevious flag together in final fields.
 * Equality and hashing run over all three fields.
 */
package docx.model;

public final class DocxPreviewPageSegment {
   public final String body;
   public final PageContext pageContext;
   public final boolean separateFromPrevious;

   /**
    * No argument is checked here, but hashCode calls body.hashCode() and pageContext.hashCode(),
    * so both must be non-null before a segment is hashed.
    */
   public DocxPreviewPageSegment(String body, PageContext pageContext, boolean separateFromPrevious) {
      super();
      this.body = body;
      this.pageContext = pageContext;
      this.separateFromPrevious = separateFromPrevious;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DocxPreviewPageSegment)) {
         return false;
      } else {
         DocxPreviewPageSegment that = (DocxPreviewPageSegment)other;
         if (!le.k_2.c(this.body, that.body)) {
            return false;
         } else if (!le.k_2.c(this.pageContext, that.pageContext)) {
            return false;
         } else {
            return this.separateFromPrevious == that.separateFromPrevious;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combined as (body * 31 + pageContext) * 31 + flag, where the flag adds 1231 for true or
      // 1237 for false.
      int result = this.body.hashCode();
      result = (result * 31 + this.pageContext.hashCode()) * 31;
      return result + Boolean.hashCode(this.separateFromPrevious);
   }

   @Override
   public final String toString() {
      return "DocxPreviewPageSegment(body=" + this.body + ", pageContext=" + this.pageContext + ", separateFromPrevious=" + this.separateFromPrevious + ")";
   }
}
