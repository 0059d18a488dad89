/*
 * Holds one table's shape id, its row and column counts and its list of cells, with value equality
 * over all four.
 */
package pptx;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;

import java.util.ArrayList;

public final class Table {
   public final int shapeId;
   public final int rows;
   public final int columns;
   public final ArrayList cells;

   public Table(int shapeId, int rows, int columns, ArrayList cells) {
      this.shapeId = shapeId;
      this.rows = rows;
      this.columns = columns;
      this.cells = cells;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Table)) {
         return false;
      } else {
         Table table = (Table)other;
         if (this.shapeId != table.shapeId) {
            return false;
         } else if (this.rows != table.rows) {
            return false;
         } else if (this.columns != table.columns) {
            return false;
         } else {
            // ArrayList.equals compares the cells element by element, in order; nothing here
            // checks that the list size matches rows times columns.
            return this.cells.equals(table.cells);
         }
      }
   }

   @Override
   public int hashCode() {
      // shapeId, rows and columns are passed with 31 through HashUtil.addIntHash, and then the
      // hash of the cells list is added, which depends on each element's hashCode.
      return this.cells.hashCode() + HashUtil.addIntHash(this.columns, HashUtil.addIntHash(this.rows, Integer.hashCode(this.shapeId) * 31, 31), 31);
   }

   @Override
   public String toString() {
      // HashCombiner.startTwoIntFields receives shapeId, rows and the first three labels; columns
      // and cells are appended after it.
      StringBuilder builder = HashCombiner.startTwoIntFields(this.shapeId, this.rows, "Table(shapeId=", ", rows=", ", columns=");
      builder.append(this.columns);
      builder.append(", cells=");
      builder.append(this.cells);
      builder.append(")");
      return builder.toString();
   }
}
