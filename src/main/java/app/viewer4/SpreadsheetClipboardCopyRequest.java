/*
 * Value object describing a spreadsheet copy or cut: the source list, the rows, the selection, a
 * column count and a cut flag, with equality, hashing and a text form over all five.
 */
package app.viewer4;

import java.util.List;

public final class SpreadsheetClipboardCopyRequest {
   public final List sourceOwner;
   public final List rows;
   public final SheetSelection selection;
   public final int columns;
   public final boolean cut;

   public SpreadsheetClipboardCopyRequest(List sourceOwner, List rows, SheetSelection selection, int columns, boolean cut) {
      // Both lists are passed with their parameter names to ae.l_2.g before being stored;
      // selection is not passed through it.
      ae.l_2.g(sourceOwner, "sourceOwner");
      ae.l_2.g(rows, "rows");
      this.sourceOwner = sourceOwner;
      this.rows = rows;
      this.selection = selection;
      this.columns = columns;
      this.cut = cut;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof SpreadsheetClipboardCopyRequest)) {
            return false;
         } else {
            SpreadsheetClipboardCopyRequest request = (SpreadsheetClipboardCopyRequest)other;
            // Fields are compared in declaration order, and the first mismatch returns false; the
            // lists go through ae.l_2.c while selection uses its own equals.
            if (!ae.l_2.c(this.sourceOwner, request.sourceOwner)) {
               return false;
            } else if (!ae.l_2.c(this.rows, request.rows)) {
               return false;
            } else if (!this.selection.equals(request.selection)) {
               return false;
            } else if (this.columns != request.columns) {
               return false;
            } else {
               return this.cut == request.cut;
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // The hash folds sourceOwner, rows, selection, columns and cut in field order, with 31 as
      // the multiplier handed to the helpers, so requests that are equal field by field hash
      // alike.
      int rowsHash = db.b3_2.b(this.sourceOwner.hashCode() * 31, 31, this.rows);
      int selectionHash = this.selection.hashCode();
      int columnsHash = a1.j_2.b(this.columns, (rowsHash + selectionHash) * 31, 31);
      return Boolean.hashCode(this.cut) + columnsHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SpreadsheetClipboardCopyRequest(sourceOwner=");
      builder.append(this.sourceOwner);
      builder.append(", rows=");
      builder.append(this.rows);
      builder.append(", selection=");
      builder.append(this.selection);
      builder.append(", columns=");
      builder.append(this.columns);
      builder.append(", cut=");
      return a0.t_2.r(")", builder, this.cut);
   }
}
