package app.viewer4;

import android.content.Context;
import app.document3.DbSnapshot;
import app.document3.TableData;

// Function reference to the local pasteSelection function of DbBody
public final class PasteSelectionAction extends ae.j_2 implements kotlin.jvm.functions.Function0 {
    /**
     * Holds every argument captured at construction and forwards them unchanged to
     * CellEditActions.pasteSelection. Each call to a() repeats the same paste with the same text
     * and start cell.
     */
    public final TableData table;
    public final DbSnapshot snapshot;
    public final String text;
    /**
     * These start positions are passed through as given, with no bounds check here.
     */
    public final int startRow;
    public final int startColumn;
    public final JobSlot readRequests;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final boolean isFirstPage;
    public final boolean isLastPage;
    public final Context context;
    /**
     * Seventeen object states and two int states arrive in constructor order. Swapping two of the
     * same type still compiles but hands pasteSelection the wrong state, so the constructor, the
     * fields and the call in a() must stay in one order.
     */
    public final f1.h1_2 selectionState;
    public final f1.h1_2 clipboardState;
    public final f1.h1_2 busyState;
    public final f1.h1_2 errorState;
    public final f1.h1_2 dirtyState;
    public final f1.h1_2 refreshState;
    public final androidx.compose.runtime.MutableIntState rowCountState;
    public final androidx.compose.runtime.MutableIntState columnCountState;
    public final f1.h1_2 pendingState;
    public final f1.h1_2 editState;
    public final f1.h1_2 rowsState;
    public final f1.h1_2 columnsState;
    public final f1.h1_2 filterState;
    public final f1.h1_2 sortState;
    public final f1.h1_2 historyState;
    public final f1.h1_2 loadingState;
    public final f1.h1_2 messageState;
    public final f1.h1_2 cursorState;
    public final f1.h1_2 scrollState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits;
    public final BoundedCache history;
    public final kotlin.jvm.functions.Function1 onPaste;

    public PasteSelectionAction(TableData tableData, DbSnapshot dbSnapshot, String str, int i, int i2, JobSlot jobSlot, kotlinx.coroutines.CoroutineScope coroutineScope, boolean z, boolean z2, Context context, f1.h1_2 mutableState, f1.h1_2 mutableState2, f1.h1_2 mutableState3, f1.h1_2 mutableState4, f1.h1_2 mutableState5, f1.h1_2 mutableState6, androidx.compose.runtime.MutableIntState mutableIntState, androidx.compose.runtime.MutableIntState mutableIntState2, f1.h1_2 mutableState7, f1.h1_2 mutableState8, f1.h1_2 mutableState9, f1.h1_2 mutableState10, f1.h1_2 mutableState11, f1.h1_2 mutableState12, f1.h1_2 mutableState13, f1.h1_2 mutableState14, f1.h1_2 mutableState15, f1.h1_2 mutableState16, f1.h1_2 mutableState17, androidx.compose.runtime.snapshots.SnapshotStateMap stateMap, BoundedCache boundedCache, kotlin.jvm.functions.Function1 pasteCallback) {
        // The name and descriptor string describe the target: 32 parameters in the same order that
        // a() forwards them. Keep them in step with the call.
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
        // No work happens here beyond the forward. The result is always kd.o_2.a.
        CellEditActions.pasteSelection(this.table, this.snapshot, this.text, this.startRow, this.startColumn, this.readRequests, this.scope, this.isFirstPage, this.isLastPage, this.context, this.selectionState, this.clipboardState, this.busyState, this.errorState, this.dirtyState, this.refreshState, this.rowCountState, this.columnCountState, this.pendingState, this.editState, this.rowsState, this.columnsState, this.filterState, this.sortState, this.historyState, this.loadingState, this.messageState, this.cursorState, this.scrollState, this.pendingEdits, this.history, this.onPaste);
        return kd.o_2.a;
    }
}
