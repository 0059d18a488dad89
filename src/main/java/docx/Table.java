/*
 * Table block holding its rows, its grid column widths in twips and its table properties, with
 * value equality over all three.
 */
package docx;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class Table extends Block {
   public final List rows;
   public final List gridColumnsTwips;
   public final TableProperties properties;

   public Table(List rows, List gridColumnsTwips, TableProperties properties) {
      super();
      this.rows = rows;
      this.gridColumnsTwips = gridColumnsTwips;
      this.properties = properties;
   }

   // Copies the table with other rows
   public static Table copy$default(Table table, ArrayList rows) {
      // The new table shares the grid list and the properties object with the source rather than
      // copying them.
      return new Table(rows, table.gridColumnsTwips, table.properties);
   }

   @Override
   public String toString() {
      return "Table(rows=" + this.rows + ", gridColumnsTwips=" + this.gridColumnsTwips + ", properties=" + this.properties + ")";
   }

   @Override
   public int hashCode() {
      // Hashing dereferences all three fields, while equals uses Objects.equals, so only equals
      // tolerates nulls.
      int result = this.rows.hashCode();
      result = result * 31 + this.gridColumnsTwips.hashCode();
      result = result * 31 + this.properties.hashCode();
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Table)) {
         return false;
      } else {
         Table table = (Table)other;
         // Rows compare by List.equals, so both the row order and each row's own equals matter.
         if (!Objects.equals(this.rows, table.rows)) {
            return false;
         } else if (!Objects.equals(this.gridColumnsTwips, table.gridColumnsTwips)) {
            return false;
         } else {
            return Objects.equals(this.properties, table.properties);
         }
      }
   }
}
