/*
 * Wraps a call to CellEditActions.clearSelectedCells as a no-argument function value: the
 * constructor stores nineteen values and state holders plus a view number in final fields, and
 * invoke forwards those nineteen in one fixed order. The view number picks a switch branch in both
 * the constructor and invoke, but every branch does identical work, so any view number gives the
 * same result. The Compose state holders are kept by reference, so invoke sees their current
 * contents, while the int and boolean arguments are fixed when the action is built.
 */
package app.viewer4;

import android.content.Context;

import java.util.List;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Function reference to clearSelectedCells; both modes behave the same.
public final class ClearSelectedCellsAction extends ae.j_2 implements Function0 {
    public final Context $context;
    public final List $cursorCell;
    public final SnapshotStateList $errorMessage;
    public final androidx.compose.runtime.MutableState $filterHeight;
    public final androidx.compose.runtime.MutableState $hScroll$delegate;
    public final androidx.compose.runtime.MutableState $jobIds;
    public final androidx.compose.runtime.MutableState $linkTarget;
    /**
     * A plain boolean copied at construction, so later changes to the multi-select setting are not
     * seen by this instance; a new action must be built to pick them up.
     */
    public final boolean $multiSelect$delegate;
    public final androidx.compose.runtime.MutableState $pendingDeleteState;
    public final androidx.compose.runtime.MutableState $renameNewName;
    public final androidx.compose.runtime.MutableState $renameState;
    public final androidx.compose.runtime.MutableState $rowHeights;
    public final androidx.compose.runtime.MutableState $savedCellText;
    public final androidx.compose.runtime.MutableState $savedCursorCol;
    public final androidx.compose.runtime.MutableState $savedCursorRow;
    public final SheetModel $selectionModel;
    public final SnapshotStateList $showGoToDialog;
    public final androidx.compose.runtime.MutableIntState $sort;
    /**
     * Fixed at construction like $multiSelect$delegate, so the tab index handed to
     * clearSelectedCells cannot change once the action exists.
     */
    public final int $tabIndex;
    /**
     * Only chooses a switch branch and is never passed on to clearSelectedCells.
     */
    public final int $view;

    public ClearSelectedCellsAction(List cursorCell, int tabIndex, Context context, androidx.compose.runtime.MutableState filterHeight, boolean multiSelect, androidx.compose.runtime.MutableState savedCursorCol, androidx.compose.runtime.MutableState savedCellText, androidx.compose.runtime.MutableState savedCursorRow, androidx.compose.runtime.MutableState renameState, androidx.compose.runtime.MutableState hScroll, SheetModel selectionModel, SnapshotStateList showGoToDialog, SnapshotStateList errorMessage, androidx.compose.runtime.MutableState renameNewName, androidx.compose.runtime.MutableState rowHeights, androidx.compose.runtime.MutableState linkTarget, androidx.compose.runtime.MutableState jobIds, androidx.compose.runtime.MutableIntState sort, androidx.compose.runtime.MutableState pendingDeleteState, int view) {
        // The superclass receives the target name and a JVM method descriptor whose nineteen
        // parameters mirror, in the same order, the values invoke forwards.
        super(0, Intrinsics.Kotlin.class, "clearSelectedCells", "OdsViewer$lambda$118$clearSelectedCells(Ljava/util/List;ILandroid/content/Context;Landroidx/compose/runtime/MutableState;ZLandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/OdsSheetModel;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.$view = view;
        // Value 1 and every other value run the same assignments, and each branch ends with
        // return, so every final field is set exactly once whatever view is given.
        switch (view) {
            case 1:
                this.$cursorCell = cursorCell;
                this.$tabIndex = tabIndex;
                this.$context = context;
                this.$filterHeight = filterHeight;
                this.$multiSelect$delegate = multiSelect;
                this.$savedCursorCol = savedCursorCol;
                this.$savedCellText = savedCellText;
                this.$savedCursorRow = savedCursorRow;
                this.$renameState = renameState;
                this.$hScroll$delegate = hScroll;
                this.$selectionModel = selectionModel;
                this.$showGoToDialog = showGoToDialog;
                this.$errorMessage = errorMessage;
                this.$renameNewName = renameNewName;
                this.$rowHeights = rowHeights;
                this.$linkTarget = linkTarget;
                this.$jobIds = jobIds;
                this.$sort = sort;
                this.$pendingDeleteState = pendingDeleteState;
                return;
            default:
                this.$cursorCell = cursorCell;
                this.$tabIndex = tabIndex;
                this.$context = context;
                this.$filterHeight = filterHeight;
                this.$multiSelect$delegate = multiSelect;
                this.$savedCursorCol = savedCursorCol;
                this.$savedCellText = savedCellText;
                this.$savedCursorRow = savedCursorRow;
                this.$renameState = renameState;
                this.$hScroll$delegate = hScroll;
                this.$selectionModel = selectionModel;
                this.$showGoToDialog = showGoToDialog;
                this.$errorMessage = errorMessage;
                this.$renameNewName = renameNewName;
                this.$rowHeights = rowHeights;
                this.$linkTarget = linkTarget;
                this.$jobIds = jobIds;
                this.$sort = sort;
                this.$pendingDeleteState = pendingDeleteState;
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Branch 0 and the default branch make the identical call, so the view number passed to
        // the constructor has no effect on what runs.
        switch (this.$view) {
            case 0: {
                // These locals hold the same references as the fields and go in as the last two
                // arguments, matching the end of the descriptor given to the superclass.
                androidx.compose.runtime.MutableIntState sortState = this.$sort;
                androidx.compose.runtime.MutableState pendingState = this.$pendingDeleteState;
                // Argument order must match clearSelectedCells exactly: many neighbouring
                // parameters share the MutableState type, so swapping two of them still compiles
                // but hands the wrong state to the callee.
                CellEditActions.clearSelectedCells(this.$cursorCell, this.$tabIndex, this.$context, this.$filterHeight, this.$multiSelect$delegate, this.$savedCursorCol, this.$savedCellText, this.$savedCursorRow, this.$renameState, this.$hScroll$delegate, this.$selectionModel, this.$showGoToDialog, this.$errorMessage, this.$renameNewName, this.$rowHeights, this.$linkTarget, this.$jobIds, sortState, pendingState);
                // Returns the shared constant kd.o_2.a rather than any result of the call.
                return kd.o_2.a;
            }
            default: {
                androidx.compose.runtime.MutableIntState sortState = this.$sort;
                androidx.compose.runtime.MutableState pendingState = this.$pendingDeleteState;
                CellEditActions.clearSelectedCells(this.$cursorCell, this.$tabIndex, this.$context, this.$filterHeight, this.$multiSelect$delegate, this.$savedCursorCol, this.$savedCellText, this.$savedCursorRow, this.$renameState, this.$hScroll$delegate, this.$selectionModel, this.$showGoToDialog, this.$errorMessage, this.$renameNewName, this.$rowHeights, this.$linkTarget, this.$jobIds, sortState, pendingState);
                return kd.o_2.a;
            }
        }
    }
}
