/*
 * Immutable pair of an offset and a length, compared and hashed by both values and printed with
 * the label Table.
 */
package app.document3;

public final class TableLocation {
   public final int offset;
   public final int length;

   public TableLocation(int offset, int length) {
      this.offset = offset;
      this.length = length;
   }

   public String toString() {
      return "Table(offset=" + this.offset + ", length=" + this.length + ')';
   }

   /**
    * offset is hashed first and then mixed with length using the 31 multiplier.
    */
   public int hashCode() {
      int result = Integer.hashCode(this.offset);
      result = result * 31 + Integer.hashCode(this.length);
      return result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TableLocation)) {
         return false;
      } else {
         TableLocation location = (TableLocation)other;
         if (this.offset != location.offset) {
            return false;
         } else {
            return this.length == location.length;
         }
      }
   }
}
