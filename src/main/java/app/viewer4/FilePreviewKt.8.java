/*
 * Static helpers for a sheet editor whose values live in Compose state. The accessors unwrap
 * MutableState values. insertCells turns a pending insert into blank rows or columns placed before
 * or after the current selection. showSelectionToast applies an edit to the selection and reports
 * it in a toast that replaces the previous one. startSelectionAction hands a set of callbacks to
 * an operation launcher. Row changes in the first two go through commitPageRows, and insertCells
 * needs controller.pendingEdit to hold a PendingInsert, which it clears once the insert is done.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.kotlin.collections.ListUtils;
import editor.CursorPosition;
import errors.IllegalStateError;
import app.ui.editor.SuspendEntryLambda;
import np.NPFog;
import operations.OperationRunner;
import toast.ToastUtils;
import util.ResultUtils;

public abstract class FilePreviewKt {
    /**
     * Each accessor casts the state's current value, so a value of another type fails with
     * ClassCastException at the call.
     */
    public static final Resources resources(androidx.compose.runtime.MutableState mutableState) {
        return (Resources) mutableState.getValue();
    }

    public static final String text(androidx.compose.runtime.MutableState mutableState) {
        return (String) mutableState.getValue();
    }

    public static final String label(androidx.compose.runtime.MutableState mutableState) {
        return (String) mutableState.getValue();
    }

    public static final Integer count(androidx.compose.runtime.MutableState mutableState) {
        return (Integer) mutableState.getValue();
    }

    public static final ItemSetState selectionState(androidx.compose.runtime.MutableState mutableState) {
        return (ItemSetState) mutableState.getValue();
    }

    /**
     * Returns without change unless the cell is editable, selection mode is off and a pending
     * insert exists. Axis ordinal 0 inserts rows and ordinal 1 inserts columns, while relPos
     * ordinal 0 inserts before the selection and ordinal 1 after it. Any other ordinal throws
     * IllegalStateError.
     */
    public static final void insertCells(Sheet controller, int colMinimum, boolean z, boolean z2, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, RelativePosition relPos) {
        int numNewCols;
        if (canEditCell(controller, z, z2, mutableState) && !controller.isSelectionMode()) {
            PendingInsert value = (PendingInsert) controller.pendingEdit.getValue();
            if (value == null) {
                return;
            }
            SheetSelection selection = value.selection;
            int i = value.axis.ordinal();
            if (i != 0) {
                if (i != 1) {
                    throw new IllegalStateError(0);
                }
                // The insert is as wide as the selection, so columns 2 to 4 give 3 new columns.
                int size2 = (selection.getMaxCol() - selection.getMinCol()) + 1;
                int i3 = relPos.ordinal();
                if (i3 != 0) {
                    if (i3 != 1) {
                        throw new IllegalStateError(0);
                    }
                    // Inserting after starts one past the last selected column, so with columns 2
                    // to 4 the new ones start at 5.
                    numNewCols = selection.getMaxCol() + 1;
                } else {
                    numNewCols = selection.getMinCol();
                }
                commitPageRows(controller, z, z2, mutableState, mutableState2, DimenUtils.insertColumns(numNewCols, size2, controller.getRows()), null);
                // The new selection spans exactly the inserted columns, 5 to 7 in the same
                // example.
                controller.setSelection(new SheetSelection(SelectionMode.Column, -1, numNewCols, -1, (numNewCols + size2) - 1));
            } else {
                int size = (selection.getMaxRow() - selection.getMinRow()) + 1;
                int i2 = relPos.ordinal();
                if (i2 != 0) {
                    if (i2 != 1) {
                        throw new IllegalStateError(0);
                    }
                    numNewCols = selection.getMaxRow() + 1;
                } else {
                    numNewCols = selection.getMinRow();
                }
                List rows = controller.getRows();
                // Clamping keeps the splice index between 0 and the row count.
                int insertAt = ResultUtils.clamp(numNewCols, 0, rows.size());
                // colMinimum is the cell count of each new row and is raised to at least 1.
                if (colMinimum < 1) {
                    colMinimum = 1;
                }
                int rowCount;
                // An empty or inverted selection height still inserts one row.
                if (size < 1) {
                    rowCount = 1;
                } else {
                    rowCount = size;
                }
                // Blank rows to insert: at least one row of at least one empty cell
                ArrayList newRows = new ArrayList<>(rowCount);
                for (int r = 0; r < rowCount; r++) {
                    ArrayList row = new ArrayList<>(colMinimum);
                    for (int c = 0; c < colMinimum; c++) {
                        row.add("");
                    }
                    newRows.add(row);
                }
                // Splices the blank rows in at insertAt. With 5 rows, insertAt 2 and 2 new rows,
                // old rows 0 and 1 stay, two blanks follow and old rows 2 to 4 move to 4 to 6.
                commitPageRows(controller, z, z2, mutableState, mutableState2, ListUtils.concat(ListUtils.concat(ListUtils.take(rows, insertAt), newRows), ListUtils.drop(rows, insertAt)), null);
                controller.setSelection(new SheetSelection(SelectionMode.Row, numNewCols, -1, (numNewCols + size) - 1, -1));
            }
            // Clearing the pending insert makes a repeat call return early instead of inserting
            // again.
            controller.setPendingEdit(null);
        }
    }

    public static final void showSelectionToast(int i, Context context, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, Sheet controller, boolean z, boolean z2) {
        SheetSelection selection = controller.getSelection();
        // The toast appears only when a selection exists and commitPageRows reports success for
        // the edited rows.
        if (selection == null || !commitPageRows(controller, z, z2, mutableState2, mutableState3, DimenUtils.editSelection(controller.getRows(), selection, i), null)) {
            return;
        }
        Resources resources = (Resources) mutableState.getValue();
        Object[] objArr = {DimenUtils.describeSelection(selection, (Resources) mutableState.getValue())};
        // The message comes from a string resource resolved through NPFog.d and formatted with the
        // selection's description.
        String string = resources.getString(NPFog.d(2143490244), objArr);
        // Replace any toast that is still showing
        Reference last = ToastUtils.lastToast;
        if (last != null) {
            Toast previous = (Toast) last.get();
            if (previous != null) {
                previous.cancel();
            }
        }
        // Duration 0 is Toast.LENGTH_SHORT, and the toast is built on the application context.
        Toast toast = Toast.makeText(context.getApplicationContext(), string, 0);
        // The weak reference lets the next call cancel this toast without keeping it in memory.
        ToastUtils.lastToast = new WeakReference<>(toast);
        toast.show();
    }

    public static final void startSelectionAction(Sheet controller, boolean z, int i, kotlinx.coroutines.CoroutineScope localScope, androidx.compose.runtime.MutableState exportError, boolean z2, androidx.compose.runtime.State pendingRequest, Context context, androidx.compose.runtime.State mediaEditsJson, androidx.compose.runtime.State deletedAttachments, boolean z3) {
        // Runs only if the sheet is unsorted, z is set, isSaving is true, no export error is
        // stored and the controller is not busy. When z3 is set, the cell must also be editable
        // and selection mode must be off.
        if (!(Boolean) controller.isSorted.getValue() && z && controller.isSaving() && exportError.getValue() == null && !controller.isBusy()
                && (!z3 || canEditCell(controller, z2, z, exportError) && !controller.isSelectionMode())) {
            SheetSelection selection = controller.getSelection();
            if (selection != null) {
                // One ToggleSeekBar holds the request list, rows, selection, i and z3, and it is
                // shared by the scan task, seek plugin, suspend entry and action runner below.
                ToggleSeekBar toggleSeekBar = new ToggleSeekBar((List) pendingRequest.getValue(), controller.getRows(), selection, i, z3);
                CursorPosition cursorPosition = controller.getCursorPosition();
                OperationRunner runner = controller.operationRunner;
                MpegScanTask scanTask = new MpegScanTask(toggleSeekBar, controller, z, cursorPosition, z3, pendingRequest, exportError, z2);
                FormatSeekPlugin seekPlugin = new FormatSeekPlugin(context, toggleSeekBar, mediaEditsJson, 0);
                PlayerLambda playerLambda = new PlayerLambda(controller, z2, z, exportError, deletedAttachments);
                ActionRunner4 actionRunner = new ActionRunner4(17, controller, mediaEditsJson);
                SwitchLambda switchLambda = new SwitchLambda(0, controller, mediaEditsJson);
                ViewModelActions actions = new ViewModelActions(controller, 7);
                ViewModelActions actions2 = new ViewModelActions(controller, 8);
                // The launch runs on the runner's state and the given scope, with the remaining
                // objects passed as the operation's callbacks.
                OperationLauncher.launch((OperationState) runner.state, localScope, scanTask, new SuspendEntryLambda(runner, toggleSeekBar, null, 23), seekPlugin, new ActionRunner4(15, toggleSeekBar, playerLambda), actionRunner, switchLambda, actions, actions2);
            }
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked ones included, propagates without a
     * throws clause. The RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
