/*
 * Turns the current spreadsheet selection into aggregate formulas and commits them through
 * SheetEditUtils. The function name, such as SUM, is passed to invoke. invoke first lets
 * SheetEditUtils.showFinishCellToast stop the action, then reads the selection, the sheet chosen
 * by sheetsState from cellValuesState, and merged bounds from DocumentHelpers. A multi-row
 * selection gets one formula per column, placed below the last row; a single-row selection gets
 * one formula to the right of the last column. Each outcome is reported by a short toast that
 * replaces any toast held in ToastHelper.currentToast.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import app.media4.ToastHelper;
import com.cynevex.universalfileopener.R;
import app.document2.ByteChunkBuffer;
import document.render.XlsxSelection;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import xlsx.XlsxSheet;

/**
 * Captures every piece of viewer state the autoSum step needs when it is constructed, so a caller
 * only has to supply the function name.
 */
public final class AutoSumAction extends le.i_2 implements kotlin.jvm.functions.Function1 {
    public final List items;
    public final int sheetIndex;
    public final Context context;
    public final le.w_2 viewerState;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState cellValuesState;
    public final androidx.compose.runtime.MutableIntState sheetsState;
    public final androidx.compose.runtime.MutableState resourcesState;
    public final androidx.compose.runtime.MutableState dialogState;
    public final androidx.compose.runtime.MutableState journalState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap historyState;
    public final ByteChunkBuffer journal;
    public final SizeBoundedCache2 workbook;
    public final boolean isEditing;
    public final kotlin.jvm.functions.Function1 onApplied;
    public final androidx.compose.runtime.MutableState pendingState;
    public final androidx.compose.runtime.MutableState busyState;
    public final androidx.compose.runtime.MutableIntState sheetRefs;
    public final androidx.compose.runtime.MutableIntState rangeRefs;

    public AutoSumAction(int sheetIndex, Context context, SizeBoundedCache2 workbook, ByteChunkBuffer journal, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState cellValuesState, androidx.compose.runtime.MutableState resourcesState, androidx.compose.runtime.MutableState dialogState, androidx.compose.runtime.MutableState journalState, androidx.compose.runtime.MutableState pendingState, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableIntState sheetsState, androidx.compose.runtime.MutableIntState sheetRefs, androidx.compose.runtime.MutableIntState rangeRefs, List items, kotlin.jvm.functions.Function1 onApplied, le.w_2 viewerState, androidx.compose.runtime.snapshots.SnapshotStateMap historyState, boolean isEditing) {
        // The superclass receives arity 1, the name autoSum and its signature string; invoke below
        // reads none of these.
        super(1, le.j_2.class, "autoSum", "XlsxViewer$XlsxWorkbookContent$lambda$247$autoSum(Ljava/util/List;ILandroid/content/Context;Lkotlin/jvm/internal/Ref$ObjectRef;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Lcom/cynevex/universalfileopener/viewer/SnapshotHistory;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/XlsxEditJournal;ZLkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Ljava/lang/String;)V", 0);
        this.items = items;
        this.sheetIndex = sheetIndex;
        this.context = context;
        this.viewerState = viewerState;
        this.selectionState = selectionState;
        this.cellValuesState = cellValuesState;
        this.sheetsState = sheetsState;
        this.resourcesState = resourcesState;
        this.dialogState = dialogState;
        this.journalState = journalState;
        this.historyState = historyState;
        this.journal = journal;
        this.workbook = workbook;
        this.isEditing = isEditing;
        this.onApplied = onApplied;
        this.pendingState = pendingState;
        this.busyState = busyState;
        this.sheetRefs = sheetRefs;
        this.rangeRefs = rangeRefs;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a String; it is inserted verbatim between "=" and "(", so SUM gives
        // =SUM(start:end).
        String functionName = (String) obj;
        le.k_2.g(functionName, "p0");
        le.w_2 objectRef = this.viewerState;
        Context context = this.context;
        androidx.compose.runtime.MutableState mutableState = this.dialogState;
        androidx.compose.runtime.MutableState mutableState2 = this.resourcesState;
        // When showFinishCellToast returns true, invoke skips the whole action and returns at
        // once; the dialog and resources states are passed along with the flag true.
        if (!SheetEditUtils.showFinishCellToast(objectRef, context, mutableState, mutableState2, true)) {
            XlsxSelection selection = (XlsxSelection) this.selectionState.getValue();
            if (selection != null) {
                androidx.compose.runtime.MutableState mutableState3 = this.cellValuesState;
                List cellValueList = (List) mutableState3.getValue();
                androidx.compose.runtime.MutableIntState mutableIntState2 = this.sheetsState;
                // The int in sheetsState picks the sheet from the cell value list. A null sheet,
                // like a null selection or null bounds, ends the action with no message.
                XlsxSheet sheet = (XlsxSheet) vd.o_2.v0(mutableIntState2.getIntValue(), cellValueList);
                if (sheet != null) {
                    // Columns are later walked as an inclusive IntRange, so bounds spanning
                    // columns 2 to 4 produce three edits.
                    GridSelectionBounds bounds = DocumentHelpers.mergedRange(selection, this.items.size(), this.sheetIndex);
                    if (bounds != null) {
                        int lastRow = bounds.lastRow;
                        int firstColumn = bounds.firstColumn;
                        int lastColumn = bounds.lastColumn;
                        int firstRow = bounds.firstRow;
                        List edits;
                        // Rows win: any selection covering more than one row totals each column,
                        // even if it also covers several columns; only a single-row range totals
                        // across.
                        if (lastRow > firstRow) {
                            kotlin.ranges.IntProgression columns = new kotlin.ranges.IntRange(firstColumn, lastColumn);
                            int collectionSizeOrDefault = vd.p_2.R(columns, 10);
                            ArrayList arrayList = new ArrayList(collectionSizeOrDefault);
                            Iterator it = columns.iterator();
                            while (((kotlin.ranges.IntProgressionIterator) it).hasNext()) {
                                int c = ((kotlin.collections.IntIterator) it).nextInt();
                                // The formula goes one row past getRowIndex(lastRow). Selecting
                                // rows 3 to 7 in column 2 writes =FN(label(3,2):label(7,2)) at
                                // getRowIndex(7)+1, column 2.
                                int cellRow = sheet.getRowIndex(lastRow);
                                String dataStart = DocumentHelpers.pageLabel(sheet, firstRow, c);
                                String dataEnd = DocumentHelpers.pageLabel(sheet, lastRow, c);
                                String formula = a1.j_2.o(q5.x_2.m("=", functionName, "(", dataStart, ":"), dataEnd, ")");
                                arrayList.add(new WorksheetCellEdit(cellRow + 1, c, formula));
                            }
                            edits = arrayList;
                        } else if (lastColumn > firstColumn) {
                            // Here the formula stays in the same row, one column past lastColumn.
                            // Columns 1 to 5 in row 4 place it at getRowIndex(4), column 6, and
                            // the row index is not shifted.
                            int rowIndex = sheet.getRowIndex(firstRow);
                            String dataStart2 = DocumentHelpers.pageLabel(sheet, firstRow, firstColumn);
                            String dataEnd2 = DocumentHelpers.pageLabel(sheet, firstRow, lastColumn);
                            edits = o7.s_2.w(new WorksheetCellEdit(rowIndex, lastColumn + 1, a1.j_2.o(q5.x_2.m("=", functionName, "(", dataStart2, ":"), dataEnd2, ")")));
                        } else {
                            // A single cell meets neither condition, so no WorksheetCellEdit is
                            // built and vd.v_2.g becomes the edit list.
                            edits = vd.v_2.g;
                        }
                        if (edits.isEmpty()) {
                            // When there is nothing to total, the select-a-range message is shown
                            // and no commit is attempted.
                            String message = n2.a_2.j((Resources) mutableState2.getValue(), R.string.xlsx_msg_select_a_range_to_total, "getString(...)", context, "context");
                            // Cancelling the toast still held by ToastHelper.currentToast stops
                            // messages from stacking. The weak reference may already be cleared,
                            // which is why both null checks are needed.
                            Reference reference = ToastHelper.currentToast;
                            if (reference != null) {
                                Toast toast = (Toast) reference.get();
                                if (toast != null) {
                                    toast.cancel();
                                }
                            }
                            // Duration 0 is Toast.LENGTH_SHORT. The new toast is stored so the
                            // next message can cancel it.
                            Toast makeText = Toast.makeText(context.getApplicationContext(), message, 0);
                            ToastHelper.currentToast = new WeakReference(makeText);
                            makeText.show();
                        } else if (SheetEditUtils.commitCellEdits(context, this.journalState, this.resourcesState, this.cellValuesState, this.sheetsState, this.historyState, this.journal, this.workbook, this.isEditing, this.onApplied, this.pendingState, this.busyState, this.sheetRefs, this.rangeRefs, edits)) {
                            // The success message takes the function name as its format argument.
                            String string = ((Resources) mutableState2.getValue()).getString(R.string.msg_added_function, functionName);
                            le.k_2.f(string, "getString(...)");
                            le.k_2.g(context, "context");
                            Reference reference = ToastHelper.currentToast;
                            if (reference != null) {
                                Toast toast = (Toast) reference.get();
                                if (toast != null) {
                                    toast.cancel();
                                }
                            }
                            Toast makeText = Toast.makeText(context.getApplicationContext(), string, 0);
                            ToastHelper.currentToast = new WeakReference(makeText);
                            makeText.show();
                        }
                    }
                }
            }
        }
        return ud.o_2.a;
    }
}
