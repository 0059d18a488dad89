/*
 * Immutable outline entry with a title, nesting level, optional page index and a flag for a
 * shortened title, compared by all four fields and printed as Entry.
 */
package app.document3;

import java.util.Objects;

public final class SortKey {
   public final String title;
   public final int level;
   /**
    * Null means the entry has no page; it hashes as 0.
    */
   public final Integer pageIndex;
   public final boolean titleTruncated;

   public SortKey(String title, int level, Integer pageIndex, boolean titleTruncated) {
      this.title = title;
      this.level = level;
      this.pageIndex = pageIndex;
      this.titleTruncated = titleTruncated;
   }

   public String toString() {
      return "Entry(title=" + this.title + ", level=" + this.level + ", pageIndex=" + this.pageIndex + ", titleTruncated=" + this.titleTruncated + ')';
   }

   public int hashCode() {
      // title must not be null, because its hashCode is called directly.
      int result = this.title.hashCode();
      result = result * 31 + Integer.hashCode(this.level);
      result = result * 31 + (this.pageIndex == null ? 0 : this.pageIndex.hashCode());
      result = result * 31 + Boolean.hashCode(this.titleTruncated);
      return result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SortKey)) {
         return false;
      } else {
         SortKey key = (SortKey)other;
         if (!Objects.equals(this.title, key.title)) {
            return false;
         } else if (this.level != key.level) {
            return false;
         } else if (!Objects.equals(this.pageIndex, key.pageIndex)) {
            return false;
         } else {
            return this.titleTruncated == key.titleTruncated;
         }
      }
   }
}
