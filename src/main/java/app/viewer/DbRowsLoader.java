/*
 * Packages two row-loading actions of a database table viewer as zero-argument function objects,
 * so UI code can hold and call them like any Kotlin function. The constructor captures a full set
 * of Compose states, the snapshot, file, coroutine scope, lock and paging numbers, and an integer
 * mode picks which action invoke performs. Each action reads the table list and the selected index
 * from their states and looks up the current TableData. When its own condition holds, it hands
 * every captured value to DbRows.loadRows together with a start offset and a flag. The states are
 * read afresh on every call, so one object follows whichever table is selected when it runs.
 */
package app.viewer;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.document2.DbSnapshot;
import app.document2.EditorReplayBase;
import app.document2.TableData;
import java.io.File;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.Mutex;

/**
 * Extends FunctionReferenceImpl, so the object reports a name and signature like a Kotlin function
 * reference while carrying its captured arguments as fields; invoke takes no arguments and returns
 * Unit on every path.
 */
public final class DbRowsLoader extends FunctionReferenceImpl implements Function0 {
    /**
     * Chooses the action: 0 makes invoke restart the selected table at offset zero, and 1 makes it
     * continue after the rows already loaded; set once in the constructor and read on each invoke.
     */
    public final int mode;
    /**
     * List of TableData, indexed by selectedTableState; both are read on each invoke and also
     * forwarded to loadRows.
     */
    public final androidx.compose.runtime.MutableState tablesState;
    public final androidx.compose.runtime.MutableIntState selectedTableState;
    /**
     * This field and every field after it are only forwarded to DbRows.loadRows; the class itself
     * reads none of them.
     */
    public final boolean autoLoad;
    public final Context context;
    public final SnapshotStateMap rowCache;
    public final DbSnapshot snapshot;
    public final String table;
    public final int pageSize;
    public final int windowStart;
    public final EditorReplayBase replayBase;
    public final File file;
    public final ViewerReadRequests readRequests;
    public final CoroutineScope uiScope;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState rowCountState;
    public final androidx.compose.runtime.MutableState pageState;
    public final androidx.compose.runtime.MutableState sortColumnState;
    public final androidx.compose.runtime.MutableState sortDescendingState;
    public final androidx.compose.runtime.MutableState totalRowsState;
    public final androidx.compose.runtime.MutableState selectedRowState;
    public final androidx.compose.runtime.MutableState editingCellState;
    public final androidx.compose.runtime.MutableState wrapCellsState;
    public final androidx.compose.runtime.MutableState columnWidthsState;
    public final androidx.compose.runtime.MutableState fontScaleState;
    public final androidx.compose.runtime.MutableState visibleRangeState;
    public final Mutex queryLock;
    public final androidx.compose.runtime.MutableState tempFileState;

    /**
     * Takes everything loadRows needs, with mode last; the order differs from loadRows, where
     * selectedTableState and tablesState come later, next to the other states.
     */
    public DbRowsLoader(androidx.compose.runtime.MutableState tablesState, androidx.compose.runtime.MutableIntState selectedTableState, boolean autoLoad, Context context,
            SnapshotStateMap rowCache, DbSnapshot snapshot, String table, int pageSize, int windowStart,
            EditorReplayBase replayBase, File file, ViewerReadRequests readRequests, CoroutineScope uiScope,
            androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState rowCountState, androidx.compose.runtime.MutableState pageState,
            androidx.compose.runtime.MutableState sortColumnState, androidx.compose.runtime.MutableState sortDescendingState, androidx.compose.runtime.MutableState totalRowsState, androidx.compose.runtime.MutableState selectedRowState,
            androidx.compose.runtime.MutableState editingCellState, androidx.compose.runtime.MutableState wrapCellsState, androidx.compose.runtime.MutableState columnWidthsState, androidx.compose.runtime.MutableState fontScaleState,
            androidx.compose.runtime.MutableState visibleRangeState, Mutex queryLock, androidx.compose.runtime.MutableState tempFileState, int mode) {
        // Arity 0 matches Function0; the name and signature strings depend only on whether mode is
        // 1 and describe the reference, while the work itself is chosen in invoke.
        super(0, le.j_2.class, mode == 1 ? "loadMoreRows" : "showFromStart", mode == 1 ? "DbBody$lambda$131$loadMoreRows(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;ZLandroid/content/Context;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Lcom/example/universalfileopener/viewer/DbSnapshot;Ljava/lang/String;IILcom/example/universalfileopener/viewer/DraftReplayBase;Ljava/io/File;Lcom/example/universalfileopener/ui/screens/viewer/viewers/ViewerReadRequests;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Lkotlinx/coroutines/sync/Mutex;Landroidx/compose/runtime/MutableState;)V" : "DbBody$lambda$131$showFromStart(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;ZLandroid/content/Context;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Lcom/example/universalfileopener/viewer/DbSnapshot;Ljava/lang/String;IILcom/example/universalfileopener/viewer/DraftReplayBase;Ljava/io/File;Lcom/example/universalfileopener/ui/screens/viewer/viewers/ViewerReadRequests;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Lkotlinx/coroutines/sync/Mutex;Landroidx/compose/runtime/MutableState;)V", 0);
        this.mode = mode;
        // Both branches store every argument into the same fields, so mode changes only the
        // reported name and the branch taken in invoke.
        switch (mode) {
            case 1:
                this.tablesState = tablesState;
                this.selectedTableState = selectedTableState;
                this.autoLoad = autoLoad;
                this.context = context;
                this.rowCache = rowCache;
                this.snapshot = snapshot;
                this.table = table;
                this.pageSize = pageSize;
                this.windowStart = windowStart;
                this.replayBase = replayBase;
                this.file = file;
                this.readRequests = readRequests;
                this.uiScope = uiScope;
                this.loadingState = loadingState;
                this.errorState = errorState;
                this.rowCountState = rowCountState;
                this.pageState = pageState;
                this.sortColumnState = sortColumnState;
                this.sortDescendingState = sortDescendingState;
                this.totalRowsState = totalRowsState;
                this.selectedRowState = selectedRowState;
                this.editingCellState = editingCellState;
                this.wrapCellsState = wrapCellsState;
                this.columnWidthsState = columnWidthsState;
                this.fontScaleState = fontScaleState;
                this.visibleRangeState = visibleRangeState;
                this.queryLock = queryLock;
                this.tempFileState = tempFileState;
                return;
            default:
                this.tablesState = tablesState;
                this.selectedTableState = selectedTableState;
                this.autoLoad = autoLoad;
                this.context = context;
                this.rowCache = rowCache;
                this.snapshot = snapshot;
                this.table = table;
                this.pageSize = pageSize;
                this.windowStart = windowStart;
                this.replayBase = replayBase;
                this.file = file;
                this.readRequests = readRequests;
                this.uiScope = uiScope;
                this.loadingState = loadingState;
                this.errorState = errorState;
                this.rowCountState = rowCountState;
                this.pageState = pageState;
                this.sortColumnState = sortColumnState;
                this.sortDescendingState = sortDescendingState;
                this.totalRowsState = totalRowsState;
                this.selectedRowState = selectedRowState;
                this.editingCellState = editingCellState;
                this.wrapCellsState = wrapCellsState;
                this.columnWidthsState = columnWidthsState;
                this.fontScaleState = fontScaleState;
                this.visibleRangeState = visibleRangeState;
                this.queryLock = queryLock;
                this.tempFileState = tempFileState;
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Mode 0 takes the first case; any other value falls to the default, which is the
        // load-more path.
        switch (mode) {
            case 0:
                {
                    // Reloads the selected table from its first row unless it already starts there.
                    androidx.compose.runtime.MutableState tables = tablesState;
                    List value = (List) tables.getValue();
                    androidx.compose.runtime.MutableIntState selectedTableState = this.selectedTableState;
                    // Looks up the TableData for the selected index; a null result skips loading
                    // entirely and invoke still returns Unit.
                    TableData data = (TableData) vd.o_2.v0(selectedTableState.getIntValue(), value);
                    // For example, if the selected table's loaded window starts at offset 200,
                    // this reloads from 0; if it already starts at 0, nothing happens, so repeated
                    // calls do not re-query.
                    if (data != null && data.offset != 0) {
                        // Passes data as the current table, 0 as the start offset and false as the
                        // last flag, whereas the load-more path passes nextOffset and true.
                        DbRows.loadRows(autoLoad, context, rowCache, snapshot, table, pageSize, windowStart, replayBase,
                                file, readRequests, uiScope, loadingState, errorState, rowCountState, pageState,
                                sortColumnState, sortDescendingState, totalRowsState, selectedRowState,
                                selectedTableState, editingCellState, wrapCellsState, columnWidthsState,
                                fontScaleState, visibleRangeState, tables, queryLock, tempFileState, data, 0, false);
                    }
                    // Returns Unit whether or not a load started, so callers cannot tell from the
                    // result if anything was requested.
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Appends rows after the loaded ones while the total is unknown or larger.
                    androidx.compose.runtime.MutableState tables = tablesState;
                    List value = (List) tables.getValue();
                    androidx.compose.runtime.MutableIntState selectedTableState = this.selectedTableState;
                    // Same lookup as the reload path: a missing table for the selected index means
                    // no load.
                    TableData data = (TableData) vd.o_2.v0(selectedTableState.getIntValue(), value);
                    if (data != null) {
                        // Adds in long so that offset plus row count cannot wrap before the range
                        // test; for example, offset 100 with 50 loaded rows gives 150.
                        long end = (long) data.offset + data.rows.size();
                        Long endBoxed = end;
                        // An end below zero or above 2147483647 becomes null, so an offset that
                        // does not fit an int stops loading instead of being cast to a wrong
                        // value.
                        if (0L > end || end >= 2147483648L) {
                            endBoxed = null;
                        }
                        if (endBoxed != null) {
                            // The range test above keeps end within 0 to 2147483647, so this cast
                            // keeps the exact value.
                            int nextOffset = (int) endBoxed.longValue();
                            int total = data.totalRows;
                            // A negative totalRows always passes; otherwise loading goes on only
                            // while rows remain past nextOffset. With nextOffset 150, a total of
                            // 120 or 150 skips, while 400 or -1 loads from 150.
                            if (total < 0 || total > nextOffset) {
                                // Forwards nextOffset as the start and true as the last flag;
                                // every other argument matches the reload call.
                                DbRows.loadRows(autoLoad, context, rowCache, snapshot, table, pageSize, windowStart,
                                        replayBase, file, readRequests, uiScope, loadingState, errorState,
                                        rowCountState, pageState, sortColumnState, sortDescendingState,
                                        totalRowsState, selectedRowState, selectedTableState, editingCellState,
                                        wrapCellsState, columnWidthsState, fontScaleState, visibleRangeState, tables,
                                        queryLock, tempFileState, data, nextOffset, true);
                            }
                        }
                    }
                    // Returns Unit on every outcome, including a null table, an out-of-range end
                    // or a fully loaded table.
                    return Unit.INSTANCE;
                }
        }
    }
}
