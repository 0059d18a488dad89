/*
 * Marker state holding a PDF session together with a page count and a current page index. equals
 * compares session, then pageCount, then pageIndex, and hashCode combines the same three fields.
 * toString labels the value "Ready", not with the class name.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

public final class ReadyState4 implements Marker2 {
   public final PdfSemanticSession session;
   public final int pageCount;
   public final int pageIndex;

   public ReadyState4(PdfSemanticSession session, int pageCount, int pageIndex) {
      this.session = session;
      this.pageCount = pageCount;
      this.pageIndex = pageIndex;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReadyState4)) {
         return false;
      } else {
         final ReadyState4 var2 = (ReadyState4)other;
         if (!le.k_2.c(this.session, var2.session)) {
            return false;
         } else if (this.pageCount != var2.pageCount) {
            return false;
         } else {
            return this.pageIndex == var2.pageIndex;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Adds the pageIndex hash to a combination of pageCount and the session hash times 31, so
      // equal states hash alike.
      return Integer.hashCode(this.pageIndex)
         + HashUtil.combine(this.pageCount, this.session.hashCode() * 31, 31);
   }

   @Override
   public final String toString() {
      return "Ready(session=" + this.session + ", pageCount=" + this.pageCount + ", pageIndex=" + this.pageIndex + ")";
   }
}
