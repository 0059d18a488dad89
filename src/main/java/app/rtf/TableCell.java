/*
 * Holds one table cell's grid position (row and col) and its width and height, along with a buffer
 * for the cell's XML. Equality, hashing and the text form cover all five fields.
 */
package app.rtf;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

import java.util.Objects;

public final class TableCell {
   public final int row;
   public final int col;
   public final int width;
   public final int height;
   /**
    * Created empty for each cell; the reference is final, but the buffer is meant to be appended
    * to after construction.
    */
   public final StringBuilder xml;

   public TableCell(int row, int col, int width, int height) {
      StringBuilder builder = new StringBuilder();
      this.row = row;
      this.col = col;
      this.width = width;
      this.height = height;
      this.xml = builder;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TableCell)) {
         return false;
      } else {
         TableCell cell = (TableCell)other;
         if (this.row != cell.row) {
            return false;
         } else if (this.col != cell.col) {
            return false;
         } else if (this.width != cell.width) {
            return false;
         } else if (this.height != cell.height) {
            return false;
         } else {
            // Uses Objects.equals on the StringBuilder itself, not on its text.
            return Objects.equals(this.xml, cell.xml);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds row, col, width and height with multiplier 31, then adds the buffer's hash.
      int result = Integer.hashCode(this.row) * 31;
      result = HashUtil.hashInt(this.col, result, 31);
      result = HashUtil.hashInt(this.width, result, 31);
      result = HashUtil.hashInt(this.height, result, 31);
      return this.xml.hashCode() + result;
   }

   @Override
   public final String toString() {
      // Produces Cell(row=…, col=…, width=…, height=…, xml=…) with the buffer's current text.
      StringBuilder builder = HashCombiner.builderOfInts(this.row, this.col, "Cell(row=", ", col=", ", width=");
      BuilderAppender.appendInts(builder, this.width, ", height=", this.height, ", xml=");
      return builder.append((Object)this.xml).append(")").toString();
   }
}
