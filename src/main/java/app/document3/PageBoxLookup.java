package app.document3;

/**
 * present and rect are stored independently, and rect may be null. Hashing maps a null rect to 0.
 */
public final class PageBoxLookup {
   public final boolean present;
   public final Rect2 rect;

   public PageBoxLookup(boolean present, Rect2 rect) {
      this.present = present;
      this.rect = rect;
   }

   public final String toString() {
      return "PageBoxLookup(present=" + this.present + ", rect=" + this.rect + ")";
   }

   public final int hashCode() {
      int hash = Boolean.hashCode(this.present);
      Rect2 rect = this.rect;
      return hash * 31 + (rect == null ? 0 : rect.hashCode());
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PageBoxLookup)) {
         return false;
      } else {
         PageBoxLookup that = (PageBoxLookup)other;
         if (this.present != that.present) {
            return false;
         } else {
            return ae.l_2.c(this.rect, that.rect);
         }
      }
   }
}
