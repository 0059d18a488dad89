/*
 * Handles three separate actions in one callback, chosen by variant. Variants 0 and 1 pass a list
 * of values or rules to SheetEditUtils.startCellEdit, together with a label read from resources, a
 * FlagResetAction over dialogState and a ListApplyAction. The chart branch, which every object
 * built by the first constructor takes, first checks in order that no pending state blocks it,
 * that the edit maps are empty, that a selection exists and that the current sheet has a worksheet
 * path. It then resolves open selection bounds into concrete row and column limits and hands a
 * ChartInsertJob to the coroutine scope. The many Compose states are shared with the spreadsheet
 * screen and are only read or passed through here, never replaced.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import app.document2.ByteChunkBuffer;
import app.media4.ToastHelper;
import document.render.XlsxSelection;
import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;
import np.NPFog;
import resources.ResourceStrings;
import xlsx.XlsxSheet;

public final class ChartInsertAction implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch of invoke. The first constructor always stores 2. The second stores
     * whatever the caller passes, and any value other than 0 or 1 also lands in the default chart
     * branch.
     */
    public final int variant;
    /**
     * In variants 0 and 1 this is the state given to FlagResetAction. In the chart branch its
     * value is read as a String and used as the chart title.
     */
    public final androidx.compose.runtime.MutableState dialogState;
    /**
     * Holds a Resources object in variants 0 and 1, where the edit label is read from it. In the
     * chart branch it is instead the state handed to FlagResetAction with kind 3.
     */
    public final androidx.compose.runtime.MutableState resourceState;
    /**
     * The chart branch only proceeds when both this map and pendingChanges are empty. Otherwise it
     * shows the save-or-discard message.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap pendingChanges;
    public final Context context;
    /**
     * Serves as the fallback right edge (columnCount - 1) when the selection has no upper column
     * bound.
     */
    public final int columnCount;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState resources;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState sheetsState;
    public final androidx.compose.runtime.MutableIntState sheetIndexState;
    public final kotlin.jvm.functions.Function1 onMessage;
    public final kotlin.jvm.functions.Function1 onUpdate;
    public final boolean editable;
    public final File file;
    public final File workDir;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState dirtyState;
    public final ByteChunkBuffer buffer;
    public final androidx.compose.runtime.MutableState historyState;
    public final androidx.compose.runtime.MutableIntState rowState;
    public final androidx.compose.runtime.MutableIntState columnState;
    public final LockedCallRunner callRunner;
    public final String fileName;
    public final androidx.compose.runtime.MutableState undoState;
    /**
     * Typed Object because its meaning depends on variant. It is a List in variants 0 and 1, and a
     * MutableState in the chart branch, where it goes to showFinishPendingToast.
     */
    public final Object extra;

    /**
     * Builds the chart-insert form. Here extra arrives as a MutableState, matching the cast in the
     * default branch.
     */
    public ChartInsertAction(int columnCount, Context context, LockedCallRunner callRunner, ByteChunkBuffer buffer,
            androidx.compose.runtime.MutableState dialogState, androidx.compose.runtime.MutableState resourceState, androidx.compose.runtime.MutableState resources, androidx.compose.runtime.MutableState selectionState,
            androidx.compose.runtime.MutableState sheetsState, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState dirtyState, androidx.compose.runtime.MutableState historyState, androidx.compose.runtime.MutableState undoState,
            androidx.compose.runtime.MutableState extra, androidx.compose.runtime.MutableIntState sheetIndexState, androidx.compose.runtime.MutableIntState rowState, androidx.compose.runtime.MutableIntState columnState, File file, File workDir,
            String fileName, kotlin.jvm.functions.Function1 onMessage, kotlin.jvm.functions.Function1 onUpdate, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits, androidx.compose.runtime.snapshots.SnapshotStateMap pendingChanges,
            kotlinx.coroutines.CoroutineScope scope, boolean editable) {
        this.variant = 2;
        this.dialogState = dialogState;
        this.resourceState = resourceState;
        this.pendingEdits = pendingEdits;
        this.pendingChanges = pendingChanges;
        this.context = context;
        this.columnCount = columnCount;
        this.scope = scope;
        this.resources = resources;
        this.selectionState = selectionState;
        this.sheetsState = sheetsState;
        this.sheetIndexState = sheetIndexState;
        this.onMessage = onMessage;
        this.onUpdate = onUpdate;
        this.editable = editable;
        this.file = file;
        this.workDir = workDir;
        this.loadingState = loadingState;
        this.dirtyState = dirtyState;
        this.buffer = buffer;
        this.historyState = historyState;
        this.rowState = rowState;
        this.columnState = columnState;
        this.callRunner = callRunner;
        this.fileName = fileName;
        this.undoState = undoState;
        this.extra = extra;
    }

    /**
     * Builds the list-edit forms. The caller chooses variant 0 or 1, and extra arrives as a List,
     * matching the casts in those two cases.
     */
    public ChartInsertAction(androidx.compose.runtime.MutableState dialogState, androidx.compose.runtime.MutableState resourceState, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits,
            androidx.compose.runtime.snapshots.SnapshotStateMap pendingChanges, Context context, List extra, int columnCount, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState resources,
            androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState sheetsState, androidx.compose.runtime.MutableIntState sheetIndexState, kotlin.jvm.functions.Function1 onMessage,
            kotlin.jvm.functions.Function1 onUpdate, boolean editable, File file, File workDir, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState dirtyState,
            ByteChunkBuffer buffer, androidx.compose.runtime.MutableState historyState, androidx.compose.runtime.MutableIntState rowState, androidx.compose.runtime.MutableIntState columnState,
            LockedCallRunner callRunner, String fileName, androidx.compose.runtime.MutableState undoState, int variant) {
        this.variant = variant;
        this.dialogState = dialogState;
        this.resourceState = resourceState;
        this.pendingEdits = pendingEdits;
        this.pendingChanges = pendingChanges;
        this.context = context;
        this.extra = extra;
        this.columnCount = columnCount;
        this.scope = scope;
        this.resources = resources;
        this.selectionState = selectionState;
        this.sheetsState = sheetsState;
        this.sheetIndexState = sheetIndexState;
        this.onMessage = onMessage;
        this.onUpdate = onUpdate;
        this.editable = editable;
        this.file = file;
        this.workDir = workDir;
        this.loadingState = loadingState;
        this.dirtyState = dirtyState;
        this.buffer = buffer;
        this.historyState = historyState;
        this.rowState = rowState;
        this.columnState = columnState;
        this.callRunner = callRunner;
        this.fileName = fileName;
        this.undoState = undoState;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0:
                {
                    // Applies a list of values. The reset action uses kind 2 over dialogState and
                    // the apply step is ListApplyAction kind 3. Both are only handed to
                    // startCellEdit, which decides when to run them.
                    List extraList = (List) this.extra;
                    List values = (List) arg;
                    le.k_2.g(values, "values");
                    FlagResetAction resetAction = new FlagResetAction(2, this.dialogState);
                    androidx.compose.runtime.State resourceState = this.resourceState;
                    // The label is read from the Resources currently held in resourceState, so it
                    // follows the value of that state at invocation time.
                    String string = ((Resources) resourceState.getValue()).getString(NPFog.d(2132453370));
                    le.k_2.f(string, "getString(...)");
                    ListApplyAction applyAction = new ListApplyAction(values, 3);
                    // Every shared state is forwarded unchanged, so startCellEdit works on the
                    // same selection, sheet, history and undo state as the rest of the screen.
                    SheetEditUtils.startCellEdit(this.pendingEdits, this.pendingChanges, this.context, extraList,
                            this.columnCount, this.scope, this.resources, resourceState, this.selectionState,
                            this.sheetsState, this.sheetIndexState, this.onMessage, this.onUpdate, this.editable,
                            this.file, this.workDir, this.loadingState, this.dirtyState, this.buffer,
                            this.historyState, this.rowState, this.columnState, this.callRunner, this.fileName,
                            this.undoState, string, resetAction, applyAction);
                    return ud.o_2.a;
                }
            case 1:
                {
                    List extraList = (List) this.extra;
                    List rules = (List) arg;
                    le.k_2.g(rules, "rules");
                    // The rules path uses reset kind 8 instead of kind 2 and ListApplyAction kind
                    // 2 instead of kind 3. Otherwise it mirrors the values path.
                    FlagResetAction resetAction = new FlagResetAction(8, this.dialogState);
                    // An empty rules list starts no edit and reads no label. The reset action
                    // built just above is then never passed anywhere.
                    if (!rules.isEmpty()) {
                        androidx.compose.runtime.State resourceState = this.resourceState;
                        String string = ((Resources) resourceState.getValue()).getString(NPFog.d(2132453371));
                        le.k_2.f(string, "getString(...)");
                        ListApplyAction applyAction = new ListApplyAction(rules, 2);
                        SheetEditUtils.startCellEdit(this.pendingEdits, this.pendingChanges, this.context, extraList,
                                this.columnCount, this.scope, this.resources, resourceState, this.selectionState,
                                this.sheetsState, this.sheetIndexState, this.onMessage, this.onUpdate, this.editable,
                                this.file, this.workDir, this.loadingState, this.dirtyState, this.buffer,
                                this.historyState, this.rowState, this.columnState, this.callRunner, this.fileName,
                                this.undoState, string, resetAction, applyAction);
                    }
                    return ud.o_2.a;
                }
            default:
                {
                    androidx.compose.runtime.MutableState extraState = (androidx.compose.runtime.MutableState) this.extra;
                    String kind = (String) arg;
                    le.k_2.g(kind, "kind");
                    // The title comes from dialogState's current value and is captured before any
                    // checks, so the job gets the title as it was at tap time.
                    String title = (String) this.dialogState.getValue();
                    // Built here so the job can run it later; this object itself resets
                    // resourceState, not dialogState.
                    FlagResetAction resetAction = new FlagResetAction(3, this.resourceState);
                    Context context = this.context;
                    androidx.compose.runtime.MutableState resources = this.resources;
                    // When showFinishPendingToast returns true the whole branch ends here. No map
                    // checks, toasts or job follow.
                    if (!SheetEditUtils.showFinishPendingToast(context, extraState, resources)) {
                        boolean empty = this.pendingEdits.isEmpty();
                        // Stays 0 when the selection has no column bound and columnCount is 0 or
                        // less.
                        int lastColumn = 0;
                        // A chart can only be inserted when there are no pending edits or changes;
                        // any entry in either map routes to the save-or-discard toast.
                        if (empty && this.pendingChanges.isEmpty()) {
                            androidx.compose.runtime.MutableState selectionState = this.selectionState;
                            XlsxSelection selection = (XlsxSelection) selectionState.getValue();
                            // Without a selection no chart range exists, so the user is told to
                            // select the data range first and nothing is launched.
                            if (selection == null) {
                                String message = ResourceStrings.getStringChecked((Resources) resources.getValue(),
                                        R.string.xlsx_msg_select_the_data_range_to_chart_first, "getString(...)",
                                        context, "context");
                                // Any toast still referenced from ToastHelper.currentToast is
                                // cancelled first, so a repeated tap replaces the message instead
                                // of queuing another one. The reference is weak and may already be
                                // cleared.
                                Reference previous = ToastHelper.currentToast;
                                if (previous != null) {
                                    Toast toast = (Toast) previous.get();
                                    if (toast != null) {
                                        toast.cancel();
                                    }
                                }
                                // The application context keeps the toast from holding this
                                // screen's context. Duration 0 is Toast.LENGTH_SHORT. Storing the
                                // new toast weakly lets the next message cancel it.
                                Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                                ToastHelper.currentToast = new WeakReference<>(toast);
                                toast.show();
                            } else {
                                List sheets = (List) this.sheetsState.getValue();
                                // Picks the sheet for the current sheet index through vd.o_2.v0.
                                // When that yields null, the branch ends silently with no toast.
                                XlsxSheet sheet = (XlsxSheet) vd.o_2.v0(this.sheetIndexState.getIntValue(), sheets);
                                if (sheet != null) {
                                    String path = sheet.worksheetPath;
                                    // An empty worksheetPath is treated the same as a missing one.
                                    // The job only starts with a non-empty path.
                                    if (path.length() <= 0) {
                                        path = null;
                                    }
                                    if (path != null) {
                                        // Negative bounds mean the selection is open on that side.
                                        // A start below 0 is clamped to 0, so a minRow of -1
                                        // becomes row 0.
                                        int firstRow = selection.minRow() < 0 ? 0 : selection.minRow();
                                        int firstColumn = selection.minCol() < 0 ? 0 : selection.minCol();
                                        int lastRow;
                                        // With no row upper bound, the range runs to the sheet's
                                        // last row. With 10 rows this gives 9; an empty sheet
                                        // gives -1, which is raised to 0.
                                        if (selection.maxRow() < 0) {
                                            lastRow = sheet.rows.size() - 1;
                                            if (lastRow < 0) {
                                                lastRow = 0;
                                            }
                                        } else {
                                            lastRow = selection.maxRow();
                                        }
                                        if (selection.maxCol() < 0) {
                                            // With no column upper bound, the range runs to
                                            // columnCount - 1, so 26 columns give 25. A
                                            // columnCount of 0 gives -1 and lastColumn keeps its
                                            // 0.
                                            int candidate = this.columnCount - 1;
                                            if (candidate >= 0) {
                                                lastColumn = candidate;
                                            }
                                        } else {
                                            lastColumn = selection.maxCol();
                                        }
                                        // The job receives both the resolved bounds and the
                                        // original selection object, along with the reset action
                                        // and the shared editor states it needs to update.
                                        ChartInsertJob job = new ChartInsertJob(context, this.onMessage, this.onUpdate,
                                                resetAction, kind, title, sheet, firstRow, firstColumn, lastRow,
                                                lastColumn, selection, path, this.editable, this.file, this.workDir,
                                                this.loadingState, this.dirtyState, resources, this.buffer,
                                                this.historyState, this.rowState, selectionState, this.columnState,
                                                this.callRunner, this.fileName, this.undoState, null);
                                        // The job is passed to we.z_2.w together with the scope
                                        // and the UNDISPATCHED mode.
                                        we.z_2.w(this.scope, null, we.y_2.UNDISPATCHED, job, 1);
                                    }
                                }
                            }
                        } else {
                            // Reached when either pending map has entries. The toast handling
                            // below matches the missing-selection case.
                            String message = ResourceStrings.getStringChecked((Resources) resources.getValue(),
                                    R.string.xlsx_msg_save_or_discard_your_edits_first, "getString(...)", context,
                                    "context");
                            Reference previous = ToastHelper.currentToast;
                            if (previous != null) {
                                Toast toast = (Toast) previous.get();
                                if (toast != null) {
                                    toast.cancel();
                                }
                            }
                            Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                            ToastHelper.currentToast = new WeakReference<>(toast);
                            toast.show();
                        }
                    }
                    return ud.o_2.a;
                }
        }
    }
}
