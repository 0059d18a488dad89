/*
 * Places a table's measured cell boxes and row boxes inside a layout scope, acting as the function
 * invoked with that scope as receiver. cellBoxes and cellPositions are read in parallel, so
 * cellPositions must be at least as long as cellBoxes. rowOffsets must hold an entry for every row
 * referenced. Cells take their x from MarkupLayoutPolicy.scaledOffset and their y from rowOffsets.
 * All cells are placed first, then the row boxes in list order.
 */
package document.render;

import app.navigation.ComposeUtilsKt;
import app.viewer.MarkupLayoutPolicy;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import kotlin.Triple;
import geom2.Unit;
import layout.Canvas2;
import layout.LayoutBox;

import java.util.ArrayList;
import java.util.List;

public final class TableCellPlacer implements Function1 {
   public final ArrayList cellBoxes;
   public final ArrayList rowBoxes;
   public final ArrayList cellPositions;
   public final TableElement table;
   public final int tableWidth;
   public final List rowOffsets;
   public final ArrayList columnWidths;
   public final float columnGap;

   public TableCellPlacer(ArrayList cellBoxes, ArrayList rowBoxes, ArrayList cellPositions, TableElement table, int tableWidth, List rowOffsets, ArrayList columnWidths, float columnGap) {
      this.cellBoxes = cellBoxes;
      this.rowBoxes = rowBoxes;
      this.cellPositions = cellPositions;
      this.table = table;
      this.tableWidth = tableWidth;
      this.rowOffsets = rowOffsets;
      this.columnWidths = columnWidths;
      this.columnGap = columnGap;
   }

   @Override
   public final Object invoke(Object receiver) {
      Canvas2 scope = (Canvas2)receiver;
      Intrinsics.checkNotNullParameter(scope, "$this$layout");
      List offsets = this.rowOffsets;
      ArrayList cells = this.cellBoxes;
      int cellCount = cells.size();
      int index = 0;

      for(int position = 0; position < cellCount; ++position) {
         Object element = cells.get(position);
         int nextIndex = index + 1;
         // index rises with position, so it can only go negative by wrapping past
         // Integer.MAX_VALUE. The guard then ends the pass.
         if (index < 0) {
            ComposeUtilsKt.throwIndexOverflow();
            throw null;
         }

         LayoutBox box = (LayoutBox)element;
         // Each entry is a Triple holding the row, the starting column and that cell's CellLayout,
         // which supplies columnSpan.
         Triple cellPosition = (Triple)this.cellPositions.get(index);
         int row = ((Number)cellPosition.getFirst()).intValue();
         int column = ((Number)cellPosition.getSecond()).intValue();
         CellLayout cell = (CellLayout)cellPosition.getThird();
         int x;
         // In the mirrored case the offset is measured at column + columnSpan, the cell's trailing
         // edge, and subtracted from tableWidth. This way a spanning cell's whole width lands on
         // the correct side.
         if (this.table.rightToLeft) {
            // Mirror the column position for right-to-left tables.
            x = this.tableWidth - MarkupLayoutPolicy.scaledOffset(this.tableWidth, this.columnWidths, this.columnGap, column + cell.columnSpan);
         } else {
            x = MarkupLayoutPolicy.scaledOffset(this.tableWidth, this.columnWidths, this.columnGap, column);
         }

         // Every cell in a row shares that row's top offset, with zIndex 0.
         scope.place(box, x, ((Number)offsets.get(row)).intValue(), 0.0F);
         index = nextIndex;
      }

      ArrayList rows = this.rowBoxes;
      int rowCount = rows.size();
      int rowIndex = 0;

      for(int position = 0; position < rowCount; ++position) {
         Object element = rows.get(position);
         int nextIndex = rowIndex + 1;
         if (rowIndex < 0) {
            ComposeUtilsKt.throwIndexOverflow();
            throw null;
         }

         // Row boxes line up with rowOffsets by list position and always start at x 0.
         scope.place((LayoutBox)element, 0, ((Number)offsets.get(rowIndex)).intValue(), 0.0F);
         rowIndex = nextIndex;
      }

      return Unit.INSTANCE;
   }
}
