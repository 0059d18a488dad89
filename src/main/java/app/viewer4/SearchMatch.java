/*
 * Immutable row and column pair with value equality: two matches are equal when both coordinates
 * match, and the hash is 31 times row plus col.
 */
package app.viewer4;

import ripple.StringUtils;

public final class SearchMatch {
   public final int row;
   public final int col;

   public SearchMatch(int row, int col) {
      this.row = row;
      this.col = col;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SearchMatch)) {
         return false;
      } else {
         SearchMatch match = (SearchMatch)other;
         if (this.row != match.row) {
            return false;
         } else {
            return this.col == match.col;
         }
      }
   }

   /**
    * Example: row 2, col 3 hashes to 65.
    */
   public int hashCode() {
      return Integer.hashCode(this.col) + Integer.hashCode(this.row) * 31;
   }

   public String toString() {
      return StringUtils.formatPair(this.row, this.col, "OdsSearchMatch(row=", ", col=", ")");
   }
}
