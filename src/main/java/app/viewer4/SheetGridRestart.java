/*
 * Function2 that holds every argument of DimenUtils.SheetGrid so the grid can be composed again
 * later by calling invoke with a composer. invoke unboxes the incoming change value but passes
 * f1.t_2.T(1) to SheetGrid instead, then returns unit. Fields keep the references as given;
 * overrides is stored as Object and cast back to Map at the call.
 */
package app.viewer4;

import java.util.List;
import java.util.Map;

import xlsx.LinkItem;

public final class SheetGridRestart implements kotlin.jvm.functions.Function2 {
   public final LinkItem item;
   public final int sheetIndex;
   public final List rows;
   public final Map cellValues;
   public final boolean editable;
   /**
    * Typed Object here but Map in the constructor; the cast at the call relies on that.
    */
   public final Object overrides;
   public final int firstColumn;
   public final List columns;
   public final int columnOffset;
   public final int frozenRows;
   public final int rowHeight;
   public final androidx.compose.foundation.ScrollState scrollState;
   public final long headerColor;
   public final long gridColor;
   public final Selection selection;
   public final long matchColor;
   public final boolean searchActive;
   public final String query;
   public final XlsxSearchMatch searchMatch;
   public final long selectionColor;
   public final long highlightColor;
   public final MenuState menuState;
   public final float scale;
   public final s3.f_2 cellSize;
   public final kotlin.jvm.functions.Function3 cellContent;
   public final kotlin.jvm.functions.Function3 rowHeader;
   public final kotlin.jvm.functions.Function3 columnHeader;
   public final kotlin.jvm.functions.Function2 onCellClick;
   public final kotlin.jvm.functions.Function2 onCellLongClick;
   public final kotlin.jvm.functions.Function3 cellOverlay;

   /**
    * The parameter order mirrors SheetGrid's argument order, with the extra defaults at the end.
    */
   public SheetGridRestart(LinkItem item, int sheetIndex, List rows, Map cellValues, boolean editable, Map overrides, int firstColumn, List columns, int columnOffset, int frozenRows, int rowHeight, androidx.compose.foundation.ScrollState scrollState, long headerColor, long gridColor, Selection selection, long matchColor, boolean searchActive, String query, XlsxSearchMatch searchMatch, long selectionColor, long highlightColor, MenuState menuState, float scale, s3.f_2 cellSize, kotlin.jvm.functions.Function3 cellContent, kotlin.jvm.functions.Function3 rowHeader, kotlin.jvm.functions.Function3 columnHeader, kotlin.jvm.functions.Function2 onCellClick, kotlin.jvm.functions.Function2 onCellLongClick, kotlin.jvm.functions.Function3 cellOverlay, int defaults) {
      this.item = item;
      this.sheetIndex = sheetIndex;
      this.rows = rows;
      this.cellValues = cellValues;
      this.editable = editable;
      this.overrides = overrides;
      this.firstColumn = firstColumn;
      this.columns = columns;
      this.columnOffset = columnOffset;
      this.frozenRows = frozenRows;
      this.rowHeight = rowHeight;
      this.scrollState = scrollState;
      this.headerColor = headerColor;
      this.gridColor = gridColor;
      this.selection = selection;
      this.matchColor = matchColor;
      this.searchActive = searchActive;
      this.query = query;
      this.searchMatch = searchMatch;
      this.selectionColor = selectionColor;
      this.highlightColor = highlightColor;
      this.menuState = menuState;
      this.scale = scale;
      this.cellSize = cellSize;
      this.cellContent = cellContent;
      this.rowHeader = rowHeader;
      this.columnHeader = columnHeader;
      this.onCellClick = onCellClick;
      this.onCellLongClick = onCellLongClick;
      this.cellOverlay = cellOverlay;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      ((Integer)changedArg).intValue();
      int updatedChanged = f1.t_2.T(1);
      // Many arguments share a type, such as the several long colours and the Function3 slots.
      // Swapping two of them would still compile but pass the wrong value, so the order must match
      // SheetGrid's parameters exactly.
      DimenUtils.SheetGrid(this.item, this.sheetIndex, this.rows, this.cellValues, this.editable, (Map)this.overrides, this.firstColumn, this.columns, this.columnOffset, this.frozenRows, this.rowHeight, this.scrollState, this.headerColor, this.gridColor, this.selection, this.matchColor, this.searchActive, this.query, this.searchMatch, this.selectionColor, this.highlightColor, this.menuState, this.scale, this.cellSize, this.cellContent, this.rowHeader, this.columnHeader, this.onCellClick, this.onCellLongClick, this.cellOverlay, composer, updatedChanged);
      return kd.o_2.a;
   }
}
