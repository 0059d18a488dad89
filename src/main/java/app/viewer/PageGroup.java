/*
 * Mutable pair of first and last ints with value-based equality, hashing and text form; both
 * fields are public and start at 0, since no constructor is declared.
 */
package app.viewer;

public final class PageGroup {
   public int first;
   public int last;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PageGroup)) {
         return false;
      } else {
         PageGroup group = (PageGroup)other;
         if (this.first != group.first) {
            return false;
         } else {
            return this.last == group.last;
         }
      }
   }

   @Override
   public final int hashCode() {
      // first is weighted by 31, e.g. first=1 and last=3 give 31+3 = 34; changing either field
      // while the object is in a hashed collection changes its hash.
      return Integer.hashCode(this.last) + Integer.hashCode(this.first) * 31;
   }

   @Override
   public final String toString() {
      return a1.j_2.g(this.first, this.last, "Group(first=", ", last=", ")");
   }
}
