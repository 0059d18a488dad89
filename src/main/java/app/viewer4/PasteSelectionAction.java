/*
 * A zero-argument action that stores the thirty-two values pasteSelection needs: table, snapshot,
 * text, two int positions, a job slot, a coroutine scope, two flags, a context, nineteen Compose
 * state holders, a map, a cache and a callback. Calling invoke hands all of them, in constructor
 * order, to CellEditActions.pasteSelection. Building the action only captures values, and nothing
 * runs until invoke is called.
 */
package app.viewer4;

import android.content.Context;
import app.document3.DbSnapshot;
import app.document3.TableData;

// Function reference to the local pasteSelection function of DbBody
public final class PasteSelectionAction extends ae.j_2 implements kotlin.jvm.functions.Function0 {
    public final TableData table;
    public final DbSnapshot snapshot;
    public final String text;
    /**
     * Fourth and fifth arguments of pasteSelection. They are plain ints fixed at construction, so
     * this action never sees later changes to the values they were taken from.
     */
    public final int startRow;
    public final int startColumn;
    public final JobSlot readRequests;
    /**
     * Stored and forwarded unchanged as the seventh argument.
     */
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Booleans fixed at construction and passed as the eighth and ninth arguments.
     */
    public final boolean isFirstPage;
    public final boolean isLastPage;
    public final Context context;
    /**
     * Most state fields share the MutableState type, so the constructor, the fields and the call
     * must line up by position. The compiler cannot catch two of them being swapped.
     */
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState clipboardState;
    public final androidx.compose.runtime.MutableState busyState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState dirtyState;
    public final androidx.compose.runtime.MutableState refreshState;
    /**
     * The only two MutableIntState holders, passed in seventeenth and eighteenth place.
     */
    public final androidx.compose.runtime.MutableIntState rowCountState;
    public final androidx.compose.runtime.MutableIntState columnCountState;
    public final androidx.compose.runtime.MutableState pendingState;
    public final androidx.compose.runtime.MutableState editState;
    public final androidx.compose.runtime.MutableState rowsState;
    public final androidx.compose.runtime.MutableState columnsState;
    public final androidx.compose.runtime.MutableState filterState;
    public final androidx.compose.runtime.MutableState sortState;
    public final androidx.compose.runtime.MutableState historyState;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState messageState;
    public final androidx.compose.runtime.MutableState cursorState;
    public final androidx.compose.runtime.MutableState scrollState;
    /**
     * Held by reference, so the map forwarded by invoke is the same object the caller passed in.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits;
    public final BoundedCache history;
    public final kotlin.jvm.functions.Function1 onPaste;

    public PasteSelectionAction(TableData tableData, DbSnapshot dbSnapshot, String str, int i, int i2, JobSlot jobSlot, kotlinx.coroutines.CoroutineScope coroutineScope, boolean z, boolean z2, Context context, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableIntState mutableIntState, androidx.compose.runtime.MutableIntState mutableIntState2, androidx.compose.runtime.MutableState mutableState7, androidx.compose.runtime.MutableState mutableState8, androidx.compose.runtime.MutableState mutableState9, androidx.compose.runtime.MutableState mutableState10, androidx.compose.runtime.MutableState mutableState11, androidx.compose.runtime.MutableState mutableState12, androidx.compose.runtime.MutableState mutableState13, androidx.compose.runtime.MutableState mutableState14, androidx.compose.runtime.MutableState mutableState15, androidx.compose.runtime.MutableState mutableState16, androidx.compose.runtime.MutableState mutableState17, androidx.compose.runtime.snapshots.SnapshotStateMap stateMap, BoundedCache boundedCache, kotlin.jvm.functions.Function1 pasteCallback) {
        // The super call passes arity 0, the name pasteSelection and a JVM signature string. That
        // string lists 32 parameters matching the constructor's count and order, and it ends in a
        // Function1 and a void return.
        super(0, ae.k_2.class, "pasteSelection", "DbBody$lambda$128$pasteSelection(Lcom/cynevex/universalfileopener/viewer/TableData;Lcom/cynevex/universalfileopener/viewer/DbSnapshot;Ljava/lang/String;IILcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ViewerReadRequests;Lkotlinx/coroutines/CoroutineScope;ZZLandroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/SqliteEditHistory;Lkotlin/jvm/functions/Function1;)V", 0);
        this.table = tableData;
        this.snapshot = dbSnapshot;
        this.text = str;
        this.startRow = i;
        this.startColumn = i2;
        this.readRequests = jobSlot;
        this.scope = coroutineScope;
        this.isFirstPage = z;
        this.isLastPage = z2;
        this.context = context;
        this.selectionState = mutableState;
        this.clipboardState = mutableState2;
        this.busyState = mutableState3;
        this.errorState = mutableState4;
        this.dirtyState = mutableState5;
        this.refreshState = mutableState6;
        this.rowCountState = mutableIntState;
        this.columnCountState = mutableIntState2;
        this.pendingState = mutableState7;
        this.editState = mutableState8;
        this.rowsState = mutableState9;
        this.columnsState = mutableState10;
        this.filterState = mutableState11;
        this.sortState = mutableState12;
        this.historyState = mutableState13;
        this.loadingState = mutableState14;
        this.messageState = mutableState15;
        this.cursorState = mutableState16;
        this.scrollState = mutableState17;
        this.pendingEdits = stateMap;
        this.history = boundedCache;
        this.onPaste = pasteCallback;
    }

    @Override
    public final Object invoke() {
        // All thirty-two arguments go through in constructor order. Any change to pasteSelection's
        // parameters needs the same change in the constructor, the fields and this call.
        CellEditActions.pasteSelection(this.table, this.snapshot, this.text, this.startRow, this.startColumn, this.readRequests, this.scope, this.isFirstPage, this.isLastPage, this.context, this.selectionState, this.clipboardState, this.busyState, this.errorState, this.dirtyState, this.refreshState, this.rowCountState, this.columnCountState, this.pendingState, this.editState, this.rowsState, this.columnsState, this.filterState, this.sortState, this.historyState, this.loadingState, this.messageState, this.cursorState, this.scrollState, this.pendingEdits, this.history, this.onPaste);
        return kd.o_2.a;
    }
}
