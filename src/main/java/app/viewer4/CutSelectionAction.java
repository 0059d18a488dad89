/*
 * Wraps one cut operation on sheet cells as a no-argument Kotlin function value, so the caller can
 * hand it to a click handler or menu item. The constructor captures the selection, the grid width,
 * the Android context and many Compose state holders. invoke forwards all of them, in constructor
 * order, to CellRangeUtils.startCut and returns Unit. All cut behaviour lives in startCut; this
 * class only carries the inputs until the call happens.
 */
package app.viewer4;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CoroutineScope;

/**
 * The arity of 0 passed to the super call matches Function0: invoke takes no arguments, so every
 * input to the cut must be captured when this object is built.
 */
public final class CutSelectionAction extends FunctionReferenceImpl implements Function0 {
    public final List selectedCells;
    public final int columnCount;
    public final Context context;

    public final MutableState selectionStart;
    public final MutableState selectionEnd;
    /**
     * Unlike the state holders, this flag and columnCount are plain values copied at construction,
     * so a later invoke sees them as they were when this object was built.
     */
    public final boolean clipboardReady;
    public final MutableState rowSelectionState;
    public final MutableState cellSelectionState;
    public final MutableState focusState;
    public final MutableState anchorState;
    public final OdsSheetModel sheetModel;

    public final MutableState lastActionState;
    public final ViewerReadRequests viewerRequests;
    public final CoroutineScope coroutineScope;

    public final SnapshotStateList pendingSnapshots;

    public final SnapshotStateList undoSnapshots;
    public final MutableState dirtyState;
    public final MutableState busyState;

    public final MutableState pendingState;
    public final MutableState resultState;
    public final MutableIntState selectionIndexState;
    public final MutableState scrollState;

    public final MutableState widthState;
    public final MutableState heightState;

    public CutSelectionAction(List selectedCells, int columnCount, Context context, MutableState selectionStart, MutableState selectionEnd, boolean clipboardReady, MutableState rowSelectionState,MutableState cellSelectionState, MutableState focusState,
                             MutableState anchorState, OdsSheetModel sheetModel, MutableState lastActionState, ViewerReadRequests viewerRequests, CoroutineScope coroutineScope, SnapshotStateList pendingSnapshots,
                             SnapshotStateList undoSnapshots, MutableState dirtyState, MutableState busyState, MutableState pendingState, MutableState resultState, MutableIntState selectionIndexState,
                             MutableState scrollState, MutableState widthState, MutableState heightState) {
        // The name and JVM descriptor identify the referenced function. The descriptor lists
        // parameters in the same order as this constructor, with a few typed as State rather than
        // MutableState, so both must change together if the target's signature changes.
        super(0, ae.k_2.class, "cutSelection",
                "OdsViewer$lambda$118$cutSelection(Ljava/util/List;ILandroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;ZLandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/OdsSheetModel;Landroidx/compose/runtime/State;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ViewerReadRequests;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;)V",
                0);
        this.selectedCells = selectedCells;
        this.columnCount = columnCount;
        this.context = context;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
        this.clipboardReady = clipboardReady;
        this.rowSelectionState = rowSelectionState;
        this.cellSelectionState = cellSelectionState;
        this.focusState = focusState;
        this.anchorState = anchorState;
        this.sheetModel = sheetModel;
        this.lastActionState = lastActionState;
        this.viewerRequests = viewerRequests;
        this.coroutineScope = coroutineScope;
        this.pendingSnapshots = pendingSnapshots;
        this.undoSnapshots = undoSnapshots;
        this.dirtyState = dirtyState;
        this.busyState = busyState;
        this.pendingState = pendingState;
        this.resultState = resultState;
        this.selectionIndexState = selectionIndexState;
        this.scrollState = scrollState;
        this.widthState = widthState;
        this.heightState = heightState;
    }

    @Override
    public final Object invoke() {
        final MutableState finalWidthState = widthState;
        final MutableState finalHeightState = heightState;
        // The argument order must match startCut's parameter list exactly, because many
        // neighbouring parameters share the type MutableState and a swap would still compile.
        CellRangeUtils.startCut(selectedCells, columnCount, context, selectionStart, selectionEnd, clipboardReady, rowSelectionState, cellSelectionState, focusState, anchorState, sheetModel, lastActionState, viewerRequests, coroutineScope, pendingSnapshots, undoSnapshots, dirtyState, busyState, pendingState, resultState, selectionIndexState, scrollState, finalWidthState, finalHeightState);
        // Function0 must return an object, and a Kotlin caller expecting a Unit-returning function
        // gets the Unit singleton.
        return Unit.INSTANCE;
    }

}
