/*
 * Pairs a list of rows with a sheet selection as one value held in final fields, compared and
 * hashed by both fields.
 */
package app.viewer4;

import app.util.Intrinsics;

import java.util.List;

public final class SpreadsheetMutation {
   public final List rows;
   public final SheetSelection selection;

   public SpreadsheetMutation(List rows, SheetSelection selection) {
      this.rows = rows;
      this.selection = selection;
   }

   @Override
   public final String toString() {
      return "SpreadsheetMutation(rows=" + this.rows + ", selection=" + this.selection + ")";
   }

   @Override
   public final int hashCode() {
      // Both fields must be non-null here. The hash is rows' hash times 31 plus selection's hash,
      // so mutations with equal rows and selection hash alike.
      int value = this.rows.hashCode() * 31;
      return this.selection.hashCode() + value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SpreadsheetMutation)) {
         return false;
      } else {
         SpreadsheetMutation mutation = (SpreadsheetMutation) other;
         if (!Intrinsics.areEqual(this.rows, mutation.rows)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.selection, mutation.selection);
         }
      }
   }
}
