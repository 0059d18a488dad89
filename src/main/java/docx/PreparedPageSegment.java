/*
 * Groups a list of pages with a PageContext and a flag marking whether the segment is kept
 * separate from the previous one. All three fields are final and compared field by field, so two
 * segments are equal when their pages, contexts and flags are equal.
 */
package docx;

import java.util.ArrayList;

import app.layout.LayoutMath;

public final class PreparedPageSegment {
   public final ArrayList pages;
   public final PageContext pageContext;
   public final boolean separateFromPrevious;

   public PreparedPageSegment(ArrayList pages, PageContext pageContext, boolean separateFromPrevious) {
      this.pages = pages;
      this.pageContext = pageContext;
      this.separateFromPrevious = separateFromPrevious;
   }

   @Override
   public final String toString() {
      return LayoutMath.appendLast(")", new StringBuilder("DocxPreparedPageSegment(pages=").append(this.pages)
            .append(", pageContext=").append(this.pageContext).append(", separateFromPrevious="),
            this.separateFromPrevious);
   }

   @Override
   public final int hashCode() {
      // Uses the same base-31 folding as equals' field order. pages and pageContext are
      // dereferenced, so both must be non-null.
      int hash = this.pages.hashCode() * 31;
      hash = (this.pageContext.hashCode() + hash) * 31;
      return Boolean.hashCode(this.separateFromPrevious) + hash;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof PreparedPageSegment)) {
         return false;
      } else {
         PreparedPageSegment other = (PreparedPageSegment) o;
         return this.pages.equals(other.pages)
               && this.pageContext.equals(other.pageContext)
               && this.separateFromPrevious == other.separateFromPrevious;
      }
   }
}
