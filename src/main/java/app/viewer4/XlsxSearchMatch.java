/*
 * Immutable row and column pair for a search match, compared by value so it can be matched against
 * a cell position or used as a key.
 */
package app.viewer4;

public final class XlsxSearchMatch {
   public final int row;
   public final int col;

   public XlsxSearchMatch(int row, int col) {
      this.row = row;
      this.col = col;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof XlsxSearchMatch)) {
         return false;
      } else {
         XlsxSearchMatch match = (XlsxSearchMatch)other;
         if (this.row != match.row) {
            return false;
         } else if (this.col != match.col) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is 31 × row + col. For example, (1, 2) hashes to 33, the same as (0, 33), and
      // equals then tells them apart.
      int result = Integer.hashCode(this.row) * 31;
      return Integer.hashCode(this.col) + result;
   }

   @Override
   public final String toString() {
      return a1.j_2.f(this.row, this.col, "XlsxSearchMatch(row=", ", col=", ")");
   }
}
