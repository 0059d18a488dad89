/*
 * Value tying a page index to a Rect2 rectangle, with equality and hashing over both fields.
 */
package app.document2;

public final class FormWidgetPlacement {
   public final int pageIndex;
   public final Rect2 rect;

   public FormWidgetPlacement(int pageIndex, Rect2 rect) {
      this.pageIndex = pageIndex;
      this.rect = rect;
   }

   @Override
   public final String toString() {
      return "FormWidgetPlacement(pageIndex=" + this.pageIndex + ", rect=" + this.rect + ")";
   }

   @Override
   public final int hashCode() {
      // Page index 2 with rect hash h gives 62 + h; rect must be non-null.
      return Integer.hashCode(this.pageIndex) * 31 + this.rect.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FormWidgetPlacement)) {
         return false;
      } else {
         FormWidgetPlacement placement = (FormWidgetPlacement) other;
         // The int comparison runs first; the rectangles are compared only when the page indexes
         // match.
         if (this.pageIndex != placement.pageIndex) {
            return false;
         } else {
            return le.k_2.c(this.rect, placement.rect);
         }
      }
   }
}
