/*
 * An immutable pair of a start column and a source span. It is equal to another only when both
 * ints match, and toString lists both fields.
 */
package document.render;

public final class GridInterval {
   public final int startColumn;
   public final int sourceSpan;

   public GridInterval(int startColumn, int sourceSpan) {
      this.startColumn = startColumn;
      this.sourceSpan = sourceSpan;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GridInterval)) {
         return false;
      } else {
         GridInterval that = (GridInterval)other;
         if (this.startColumn != that.startColumn) {
            return false;
         } else {
            return this.sourceSpan == that.sourceSpan;
         }
      }
   }

   public int hashCode() {
      // Integer.hashCode returns its argument, so GridInterval(2, 3) hashes to 2 * 31 + 3 = 65,
      // consistent with equals on both fields.
      return Integer.hashCode(this.startColumn) * 31 + Integer.hashCode(this.sourceSpan);
   }

   public String toString() {
      return "GridInterval(startColumn=" + this.startColumn + ", sourceSpan=" + this.sourceSpan + ")";
   }
}
