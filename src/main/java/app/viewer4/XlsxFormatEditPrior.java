/*
 * Value record of one cell-format edit: a sheet index, a cell ref, the format before the edit
 * (which may be null) and the format after it. equals, hashCode and toString cover all four
 * fields, so two edits with the same fields compare equal.
 */
package app.viewer4;

import app.util.l_2;
import xlsx.XlsxCellFormat;

public final class XlsxFormatEditPrior {
   public final int sheetIdx;
   public final String ref;
   public final XlsxCellFormat prevBuffered;
   public final XlsxCellFormat newBuffered;

   public XlsxFormatEditPrior(int sheetIdx, String ref, XlsxCellFormat prevBuffered, XlsxCellFormat newBuffered) {
      super();
      // ref and newBuffered are passed to l_2.g with their names, but prevBuffered is not, and
      // hashCode maps a null prevBuffered to 0.
      l_2.g(ref, "ref");
      l_2.g(newBuffered, "newBuffered");
      this.sheetIdx = sheetIdx;
      this.ref = ref;
      this.prevBuffered = prevBuffered;
      this.newBuffered = newBuffered;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof XlsxFormatEditPrior)) {
         return false;
      } else {
         XlsxFormatEditPrior that = (XlsxFormatEditPrior) other;
         // The int index is compared first, so a mismatch there skips the l_2.c calls on the
         // object fields.
         if (this.sheetIdx != that.sheetIdx) {
            return false;
         } else if (!l_2.c(this.ref, that.ref)) {
            return false;
         } else if (!l_2.c(this.prevBuffered, that.prevBuffered)) {
            return false;
         } else {
            return l_2.c(this.newBuffered, that.newBuffered);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds each field in with a multiplier of 31 in declaration order. For example, sheetIdx 2
      // starts the result at 2, and adding ref gives 62 plus ref's hash.
      int result = Integer.hashCode(this.sheetIdx);
      result = result * 31 + this.ref.hashCode();
      XlsxCellFormat prev = this.prevBuffered;
      result = (result * 31 + (prev == null ? 0 : prev.hashCode())) * 31 + this.newBuffered.hashCode();
      return result;
   }

   @Override
   public final String toString() {
      return "XlsxFormatEditPrior(sheetIdx="
         + this.sheetIdx
         + ", ref="
         + this.ref
         + ", prevBuffered="
         + this.prevBuffered
         + ", newBuffered="
         + this.newBuffered
         + ")";
   }
}
