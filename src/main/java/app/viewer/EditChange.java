/*
 * Value type recording one edit at a byte offset, with optional bytes before and after the change;
 * all three fields take part in equality and hash.
 */
package app.viewer;

public final class EditChange {
   public final long offset;
   public final Byte before;
   public final Byte after;

   public EditChange(long offset, Byte before, Byte after) {
      this.offset = offset;
      this.before = before;
      this.after = after;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof EditChange)) {
         return false;
      } else {
         EditChange other = (EditChange)o;
         if (this.offset != other.offset) {
            return false;
         } else if (!le.k_2.c(this.before, other.before)) {
            return false;
         } else {
            return le.k_2.c(this.after, other.after);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Nulls contribute 0. For offset 1, before 2 and after 3: Long.hashCode(1) is 1, then
      // (1*31+2)*31 = 1023, plus 3 gives 1026.
      int hash = Long.hashCode(this.offset);
      Byte value = this.before;
      int afterHash = 0;
      int beforeHash;
      if (value == null) {
         beforeHash = 0;
      } else {
         beforeHash = value.hashCode();
      }

      value = this.after;
      if (value != null) {
         afterHash = value.hashCode();
      }

      // The multiply-by-31 steps make order matter, so swapping before and after usually changes
      // the hash.
      hash = (hash * 31 + beforeHash) * 31;
      return hash + afterHash;
   }

   @Override
   public final String toString() {
      return "Change(offset=" + this.offset + ", before=" + this.before + ", after=" + this.after + ")";
   }
}
