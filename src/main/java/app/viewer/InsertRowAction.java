/*
 * Appends an empty row to the sheet as a no-argument callback and then selects it. It acts only
 * when SpreadsheetViewerKt.canStartLoad allows it and session.isTrimSpaces() is false. When the
 * current selection is a row or a cell, it records a Row-axis PendingInsert with that selection
 * instead of appending. In every other case it builds a blank row, passes the extended list to
 * applyTableChange and, if that succeeds, selects the new row.
 */
package app.viewer;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class InsertRowAction extends le.i_2 implements kotlin.jvm.functions.Function0 {
   public final SpreadsheetSessionState session;
   public final boolean canEdit;
   public final boolean working;
   /**
    * Width of the new row. A value below 1 is raised to 1, so the appended row always has at least
    * one cell.
    */
   public final int columnCount;
   public final androidx.compose.runtime.MutableState workingSheetFocus;
   public final androidx.compose.runtime.MutableState workingSheetData;
   public final Context context;
   public final kotlin.jvm.functions.Function1 onDirtyChanged;
   public final SpreadsheetTableState tableState;
   public final androidx.compose.runtime.MutableState pendingInsert;

   public InsertRowAction(
      SpreadsheetSessionState session,
      boolean canEdit,
      boolean working,
      int columnCount,
      androidx.compose.runtime.MutableState workingSheetFocus,
      androidx.compose.runtime.MutableState workingSheetData,
      Context context,
      kotlin.jvm.functions.Function1 onDirtyChanged,
      SpreadsheetTableState tableState,
      androidx.compose.runtime.MutableState pendingInsert
   ) {
      super(
         0,
         le.j_2.class,
         "requestInsertRow",
         "SpreadsheetViewer$lambda$18$0$80$requestInsertRow(Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/SpreadsheetSessionState;ZZILandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroid/content/Context;Lkotlin/jvm/functions/Function1;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/SpreadsheetTableState;Landroidx/compose/runtime/State;)V",
         0
      );
      this.session = session;
      this.canEdit = canEdit;
      this.working = working;
      this.columnCount = columnCount;
      this.workingSheetFocus = workingSheetFocus;
      this.workingSheetData = workingSheetData;
      this.context = context;
      this.onDirtyChanged = onDirtyChanged;
      this.tableState = tableState;
      this.pendingInsert = pendingInsert;
   }

   @Override
   public final Object invoke() {
      SpreadsheetSessionState session = this.session;
      boolean canEdit = this.canEdit;
      boolean working = this.working;
      androidx.compose.runtime.MutableState workingSheetFocus = this.workingSheetFocus;
      // If either condition fails, nothing changes and the method just returns ud.o_2.a.
      if (SpreadsheetViewerKt.canStartLoad(session, canEdit, working, workingSheetFocus) && !session.isTrimSpaces()) {
         SheetSelection restored = session.getLoadResult();
         SelectionUnit restoredUnit = restored != null ? restored.kind : null;
         SelectionUnit rowUnit = SelectionUnit.Row;
         // A direct append happens only when the selection kind is neither Row nor Cell, which
         // includes having no selection at all. Row and cell selections take the PendingInsert
         // branch instead.
         if (restoredUnit != rowUnit && (restored != null ? restored.kind : null) != SelectionUnit.Cell) {
            // The same gate is checked again with the same arguments before the row is built.
            if (SpreadsheetViewerKt.canStartLoad(session, canEdit, working, workingSheetFocus) && !session.isTrimSpaces()) {
               // rowCount is read before the append, so it equals the index the new row will get.
               // With 3 existing rows, the new row is row 3.
               int rowCount = session.getSheets().size();
               List oldSheets = session.getSheets();
               int cellCount = this.columnCount;
               if (cellCount < 1) {
                  cellCount = 1;
               }

               // The new row is appended with empty cells.
               ArrayList newRow = new ArrayList<>(cellCount);
               for (int i = 0; i < cellCount; i++) {
                  newRow.add("");
               }

               // newSheets is built from oldSheets and the one-element wrapper around newRow. It
               // is the only table data handed to applyTableChange.
               ArrayList newSheets = vd.o_2.S0(oldSheets, o7.s_2.w(newRow));
               // The selection moves only when applyTableChange returns true. A refused change
               // leaves the previous selection in place.
               if (SpreadsheetViewerKt.applyTableChange(
                     session,
                     canEdit,
                     working,
                     workingSheetFocus,
                     this.workingSheetData,
                     this.context,
                     this.onDirtyChanged,
                     this.tableState,
                     this.pendingInsert,
                     newSheets,
                     null
                  )
               ) {
                  // Selects the new row with kind Row. Both row positions are rowCount and both
                  // column positions are -1.
                  session.setLoadResult(new SheetSelection(rowUnit, rowCount, -1, rowCount, -1));
               }
            }
         } else {
            // No rows are added on this path. The Row axis and the current selection are stored
            // through setLoadError.
            session.setLoadError(new PendingInsert(InsertAxis.Row, restored));
         }
      }

      return ud.o_2.a;
   }
}
