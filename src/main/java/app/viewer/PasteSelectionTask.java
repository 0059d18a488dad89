/*
 * Captures every input of DbViewer.pasteSelection at construction and replays them on each invoke,
 * returning Unit. Thirty-two values are held: a TableData, a DbSnapshot, a table name, two ints,
 * ViewerReadRequests, a CoroutineScope, two booleans, a Context, Compose state holders, a
 * SnapshotStateMap, a SqliteEditHistory and a Function1. Plain values such as the name, the ints
 * and the booleans are fixed when the object is built. The state holders are shared references, so
 * pasteSelection sees their contents as of the moment invoke runs.
 */
package app.viewer;

import android.content.Context;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CoroutineScope;
import app.document2.DbSnapshot;
import viewer.SqliteEditHistory;
import app.document2.TableData;

// Function reference to the local pasteSelection function, bound to all of its arguments.
public final class PasteSelectionTask extends FunctionReferenceImpl implements Function0 {
    public final TableData tableData;
    public final DbSnapshot snapshot;
    public final String tableName;
    public final int startRow;
    public final int endRow;
    public final ViewerReadRequests readRequests;
    public final CoroutineScope scope;
    public final boolean editable;
    public final boolean strictPaste;
    public final Context context;
    public final MutableState selectionState;
    public final MutableState cursorState;
    public final MutableState pageState;
    public final MutableState filterState;
    public final MutableState sortState;
    public final MutableState searchState;
    public final MutableIntState rectState;
    public final MutableIntState sizeState;
    public final MutableState errorState;
    public final MutableState loadingState;
    public final MutableState dirtyState;
    public final MutableState draftState;
    public final MutableState confirmState;
    public final MutableState messageState;
    public final MutableState dialogState;
    public final MutableState labelState;
    public final MutableState textState;
    public final MutableState pasteTextState;
    public final MutableState historyState;
    public final SnapshotStateMap editHistoryMap;
    public final SqliteEditHistory editHistory;
    public final Function1 onPasted;

    /**
     * Parameter order, field order and the argument order in invoke are all the same. Adding or
     * moving a parameter means changing all three together with the descriptor string passed to
     * super.
     */
    public PasteSelectionTask(TableData tableData, DbSnapshot snapshot, String tableName, int startRow, int endRow, ViewerReadRequests readRequests, CoroutineScope scope, boolean editable, boolean strictPaste, Context context, MutableState selectionState, MutableState cursorState, MutableState pageState, MutableState filterState, MutableState sortState, MutableState searchState, MutableIntState rectState, MutableIntState sizeState, MutableState errorState, MutableState loadingState, MutableState dirtyState, MutableState draftState, MutableState confirmState, MutableState messageState, MutableState dialogState, MutableState labelState, MutableState textState, MutableState pasteTextState, MutableState historyState, SnapshotStateMap editHistoryMap, SqliteEditHistory editHistory, Function1 onPasted) {
        // Arity 0 matches Function0, since nothing is left to supply at call time. The owner
        // le.j_2.class, the name and the descriptor string describe the referenced function. The
        // descriptor lists the same 32 parameters in the same order, but types some of them as
        // State where the fields use MutableState, for example filterState and loadingState
        // through messageState.
        super(0, le.j_2.class, "pasteSelection", "DbBody$lambda$131$pasteSelection(Lcom/cynevex/universalfileopener/viewer/TableData;Lcom/cynevex/universalfileopener/viewer/DbSnapshot;Ljava/lang/String;IILcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ViewerReadRequests;Lkotlinx/coroutines/CoroutineScope;ZZLandroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Lcom/cynevex/universalfileopener/viewer/SqliteEditHistory;Lkotlin/jvm/functions/Function1;)V", 0);
        this.tableData = tableData;
        this.snapshot = snapshot;
        this.tableName = tableName;
        this.startRow = startRow;
        this.endRow = endRow;
        this.readRequests = readRequests;
        this.scope = scope;
        this.editable = editable;
        this.strictPaste = strictPaste;
        this.context = context;
        this.selectionState = selectionState;
        this.cursorState = cursorState;
        this.pageState = pageState;
        this.filterState = filterState;
        this.sortState = sortState;
        this.searchState = searchState;
        this.rectState = rectState;
        this.sizeState = sizeState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.dirtyState = dirtyState;
        this.draftState = draftState;
        this.confirmState = confirmState;
        this.messageState = messageState;
        this.dialogState = dialogState;
        this.labelState = labelState;
        this.textState = textState;
        this.pasteTextState = pasteTextState;
        this.historyState = historyState;
        this.editHistoryMap = editHistoryMap;
        this.editHistory = editHistory;
        this.onPasted = onPasted;
    }

    @Override
    public final Object invoke() {
        // No argument is checked or transformed here, and the object does not record whether it
        // has run. Every call runs pasteSelection again with the same bound values and the current
        // contents of the states.
        DbViewer.pasteSelection(this.tableData, this.snapshot, this.tableName, this.startRow, this.endRow, this.readRequests, this.scope, this.editable, this.strictPaste, this.context, this.selectionState, this.cursorState, this.pageState, this.filterState, this.sortState, this.searchState, this.rectState, this.sizeState, this.errorState, this.loadingState, this.dirtyState, this.draftState, this.confirmState, this.messageState, this.dialogState, this.labelState, this.textState, this.pasteTextState, this.historyState, this.editHistoryMap, this.editHistory, this.onPasted);
        return Unit.INSTANCE;
    }
}
