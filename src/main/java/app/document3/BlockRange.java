/*
 * Immutable pair of int bounds with value equality: two ranges are equal exactly when both start
 * and end match, and hashCode mixes the same two fields, so ranges work as map keys.
 */
package app.document3;

public final class BlockRange {
   public final int start;
   public final int end;

   /**
    * Stores both bounds as given; nothing checks that start is at most end.
    */
   public BlockRange(int start, int end) {
      this.start = start;
      this.end = end;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BlockRange)) {
         return false;
      } else {
         BlockRange that = (BlockRange)other;
         if (this.start != that.start) {
            return false;
         } else {
            return this.end == that.end;
         }
      }
   }

   public int hashCode() {
      int result = Integer.hashCode(this.start);
      result = result * 31 + Integer.hashCode(this.end);
      return result;
   }

   public String toString() {
      return "Block(start=" + this.start + ", end=" + this.end + ")";
   }
}
