/*
 * Holds a row list with a SheetSelection, and compares, hashes and prints by those two values.
 */
package app.viewer;

import geom.Intrinsics;
import java.util.List;

public final class SpreadsheetMutation {
   public final List rows;
   public final SheetSelection selection;

   /**
    * Takes the selection first although rows is declared first, so callers must pass arguments in
    * the constructor's order.
    */
   public SpreadsheetMutation(SheetSelection selection, List rows) {
      this.rows = rows;
      this.selection = selection;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SpreadsheetMutation)) {
         return false;
      } else {
         SpreadsheetMutation mutation = (SpreadsheetMutation)other;
         if (!Intrinsics.areEqual(this.rows, mutation.rows)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.selection, mutation.selection);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Uses the same two fields as equals, so equal mutations hash alike: the rows hash times 31
      // plus the selection hash.
      return this.rows.hashCode() * 31 + this.selection.hashCode();
   }

   @Override
   public final String toString() {
      return "SpreadsheetMutation(rows=" + this.rows + ", selection=" + this.selection + ")";
   }
}
