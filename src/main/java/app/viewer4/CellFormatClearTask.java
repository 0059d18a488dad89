/*
 * Callback that clears the formatting of each selected cell in an xlsx sheet and records the
 * change in an edit journal. Before editing it checks two guards in order: a protected sheet that
 * refuses edits, then a true value in refusedState. Either guard shows a toast and stops.
 * Otherwise each selected cell's entry in formatMap is replaced by a fresh XlsxCellFormat, and the
 * cell's prior format is kept in an XlsxFormatEditPrior. It then clears redo history if there is
 * any and adds one EditResult2 entry. Finally it increments counters through EditSessionKt.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import xlsx.SheetProtection;
import xlsx.XlsxCellFormat;
import xlsx.XlsxSheet;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.opener.StringHelper;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kd.Unit;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.encoding.ToastHelper;
import app.document3.SnapshotHistory;
import kotlin.jvm.functions.Function0;

public final class CellFormatClearTask extends ae.j_2 implements Function0 {
    public final XlsxSheet cellProvider;
    public final MutableIntState columnCounter;
    public final Context context;
    public final SnapshotHistory sheetQuery;
    public final MutableState flagState;
    public final XlsxEditJournal journal;
    public final MutableState resourcesState;
    public final MutableState refusedState;
    public final List selections;
    public final int sheetIndex;
    /**
     * Per-cell format overrides keyed by a pair of rowCounter's value and a cell reference made
     * from column letters and a row number.
     */
    public final SnapshotStateMap formatMap;
    public final MutableIntState rowCounter;
    public final MutableIntState sheetCounter;

    public CellFormatClearTask(int sheetIndex, Context context, XlsxSheet sheet, MutableState resourcesState, MutableState refusedState, MutableState flagState, MutableIntState rowCounter, MutableIntState columnCounter, MutableIntState sheetCounter, List selections, SnapshotStateMap formatMap, XlsxEditJournal journal, SnapshotHistory sheetQuery) {
        super(0, ae.k_2.class, "clearCellFormat", "XlsxViewer$XlsxWorkbookContent$lambda$237$clearCellFormat(Lcom/exampledev/universalfileopener/office/xlsx/XlsxSheet;Landroid/content/Context;Lcom/exampledev/universalfileopener/viewer/SnapshotHistory;Lcom/exampledev/universalfileopener/ui/screens/viewer/viewers/XlsxEditJournal;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Ljava/util/List;ILandroidx/compose/runtime/snapshots/SnapshotStateMap;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.cellProvider = sheet;
        this.context = context;
        this.sheetQuery = sheetQuery;
        this.journal = journal;
        this.resourcesState = resourcesState;
        this.refusedState = refusedState;
        this.selections = selections;
        this.sheetIndex = sheetIndex;
        this.formatMap = formatMap;
        this.rowCounter = rowCounter;
        this.columnCounter = columnCounter;
        this.sheetCounter = sheetCounter;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        MutableIntState mutableIntState;
        String message;
        String cellRef;
        XlsxSheet sheet = this.cellProvider;
        SheetProtection sheetProtection = sheet.protection;
        Context context = this.context;
        MutableState mutableState = this.resourcesState;
        // Protection blocks only when it is present, active and set to refuse edits; a protected
        // sheet with refusesEdits false falls through to the later checks.
        if (sheetProtection != null && sheetProtection.active && sheetProtection.refusesEdits) {
            message = StringHelper.resolveString((Resources) mutableState.getValue(), R.string.xlsx_edit_refused_preservation, "getString(...)", context, "context");
            // Cancels the toast referenced by ToastHelper.lastToast, if it is still reachable, so
            // the new message replaces it instead of queuing behind it. The weak reference lets a
            // finished toast be collected.
            Reference reference = ToastHelper.lastToast;
            if (reference != null) {
                Toast toast = (Toast) reference.get();
                if (toast != null) {
                    toast.cancel();
                }
            }
            // The refusal toast uses the long duration (1); the pending-change toast below uses
            // the short one (0).
            Toast toastMakeText = Toast.makeText(context.getApplicationContext(), message, 1);
            ToastHelper.lastToast = new WeakReference(toastMakeText);
            toastMakeText.show();
        } else if (((Boolean) this.refusedState.getValue()).booleanValue()) {
            message = StringHelper.resolveString((Resources) mutableState.getValue(), R.string.xlsx_msg_finishing_the_previous_change, "getString(...)", context, "context");
            Reference reference2 = ToastHelper.lastToast;
            if (reference2 != null) {
                Toast toast2 = (Toast) reference2.get();
                if (toast2 != null) {
                    toast2.cancel();
                }
            }
            Toast toastMakeText2 = Toast.makeText(context.getApplicationContext(), message, 0);
            ToastHelper.lastToast = new WeakReference(toastMakeText2);
            toastMakeText2.show();
        } else {
            ArrayList arrayList = new ArrayList();
            // Each element is a (row index, column index) pair; the resource id passed in is the
            // message used when the selection is too large to format.
            for (Pair cell : (List<Pair>) EditSessionKt.collectSelectedCells(this.selections, this.sheetIndex, context, this.flagState, mutableState, R.string.msg_selection_too_large_format)) {
                int rowIndex = ((Number) cell.getFirst()).intValue();
                String columnLetters = ColumnNames.toLetters(((Number) cell.getSecond()).intValue());
                // The row goes through rowNumberAt and is shifted by 1 before it is joined with
                // the column letters; a row whose rowNumberAt is 4 is written as row 5.
                cellRef = a0.t_2.m(sheet.rowNumberAt(rowIndex) + 1, columnLetters);
                // rowCounter is read again below as the sheet number of the undo record, so the
                // map key and the record use the same value.
                Pair key = new Pair(this.rowCounter.getIntValue(), cellRef);
                XlsxCellFormat xlsxCellFormat = new XlsxCellFormat(null, null, null, 131071);
                SnapshotStateMap formatMap = this.formatMap;
                int currentSheet = this.rowCounter.getIntValue();
                // Read before the put so the record keeps the old format; it is null when the cell
                // had no override.
                XlsxCellFormat previousFormat = (XlsxCellFormat) formatMap.get(key);
                XlsxFormatEditPrior xlsxFormatEditPrior = new XlsxFormatEditPrior(currentSheet, cellRef, previousFormat, xlsxCellFormat);
                arrayList.add(xlsxFormatEditPrior);
                formatMap.put(key, xlsxCellFormat);
            }
            // An empty selection adds no journal entry and leaves every counter unchanged.
            if (!arrayList.isEmpty()) {
                SnapshotHistory sheetQuery = this.sheetQuery;
                // A new edit makes redo invalid: the stack is cleared, and columnCounter is
                // incremented only when there was something to redo.
                if (sheetQuery.hasRedo()) {
                    sheetQuery.redoStack.clear();
                    mutableIntState = this.columnCounter;
                    EditSessionKt.setHistoryCounter(mutableIntState, mutableIntState.getIntValue() + 1);
                }
                // A single journal entry covers the whole selection, with one prior-format record
                // per cell.
                EditResult2 editResult2 = new EditResult2(1, null, arrayList);
                this.journal.addEntry(editResult2);
                mutableIntState = this.sheetCounter;
                // Incremented once for each clear that changed at least one cell.
                EditSessionKt.setPageIndex(mutableIntState, mutableIntState.getIntValue() + 1);
            }
        }
        return Unit.a;
    }
}
