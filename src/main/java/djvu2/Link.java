/*
 * Immutable link area: a target string, a page number that may be null, and a rectangle given by
 * left, bottom, width and height, compared, hashed and printed over all six fields.
 */
package djvu2;

import app.coroutine.jobs.HashUtil;
import strings.BuilderAppender;

public final class Link {
   public final String target;
   public final Integer page;
   public final int left;
   public final int bottom;
   public final int width;
   public final int height;

   public Link(String target, Integer page, int left, int bottom, int width, int height) {
      this.target = target;
      this.page = page;
      this.left = left;
      this.bottom = bottom;
      this.width = width;
      this.height = height;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Link)) {
         return false;
      } else {
         Link that = (Link)other;
         // Target and page are compared first; coordinates are checked only after both match.
         if (!le.k_2.c(this.target, that.target)) {
            return false;
         } else if (!le.k_2.c(this.page, that.page)) {
            return false;
         } else if (this.left != that.left) {
            return false;
         } else if (this.bottom != that.bottom) {
            return false;
         } else if (this.width != that.width) {
            return false;
         } else {
            return this.height == that.height;
         }
      }
   }

   /**
    * target is dereferenced directly, so a null target makes hashCode throw NullPointerException,
    * while a null page is allowed and contributes 0.
    */
   public int hashCode() {
      int result = this.target.hashCode();
      Integer page = this.page;
      int pageHash;
      if (page == null) {
         pageHash = 0;
      } else {
         pageHash = page.hashCode();
      }

      // Example: target hash 5 with page 2 gives 5*31+2 = 157 before the coordinates are combined.
      result = result * 31 + pageHash;
      result = HashUtil.combine(this.left, result * 31, 31);
      result = HashUtil.combine(this.bottom, result, 31);
      result = HashUtil.combine(this.width, result, 31);
      return Integer.hashCode(this.height) + result;
   }

   /**
    * A missing page prints as null, because StringBuilder.append writes that text for a null
    * Integer.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder("Link(target=");
      builder.append(this.target);
      builder.append(", page=");
      builder.append(this.page);
      builder.append(", left=");
      BuilderAppender.appendFields(builder, this.left, ", bottom=", this.bottom, ", width=");
      return BuilderAppender.finishFields(builder, this.width, ", height=", this.height, ")");
   }
}
