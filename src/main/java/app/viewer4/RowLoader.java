/*
 * Defines a no-argument action that pages a table's rows by asking ViewerUtils.s for another
 * window. Each branch of invoke first takes the TableData at the current page index of the rows
 * list, and does nothing when that lookup yields null. Kind 0 asks for rows from position 0 unless
 * the window already starts there. Any other kind asks for the rows after the loaded window while
 * rowCount is negative or larger than the window's end. All captured states, the mutex and the
 * coroutine scope are handed through unchanged, so ViewerUtils.s works on the same shared state as
 * the code that built this action.
 */
package app.viewer4;

import android.content.Context;

import app.document3.DbSnapshot;
import app.document3.DocumentSource;
import app.document3.TableData;

import java.io.File;
import java.util.List;

public final class RowLoader extends ae.j_2 implements kotlin.jvm.functions.Function0 {
    /**
     * A list of TableData read by invoke; the entry at pageState's index is the one being paged.
     */
    public final androidx.compose.runtime.MutableState rowsState;
    public final androidx.compose.runtime.MutableIntState pageState;
    public final boolean hasMore;
    public final Context context;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap scope;
    public final DbSnapshot repository;
    public final String path;
    public final int pageSize;
    public final int offset;
    public final DocumentSource request;
    public final File file;
    public final JobSlot jobSlot;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final androidx.compose.runtime.MutableState sortState;
    public final androidx.compose.runtime.MutableState filterState;
    public final androidx.compose.runtime.MutableState selectedState;
    public final androidx.compose.runtime.MutableState editState;
    public final androidx.compose.runtime.MutableState busyState;
    public final androidx.compose.runtime.MutableState savingState;
    public final androidx.compose.runtime.MutableState dirtyState;
    public final androidx.compose.runtime.MutableState flagState;
    public final androidx.compose.runtime.MutableState visibleState;
    public final androidx.compose.runtime.MutableState itemState;
    public final androidx.compose.runtime.MutableState textState;
    public final androidx.compose.runtime.MutableState tableState;
    public final androidx.compose.runtime.MutableState resultState;
    public final kotlinx.coroutines.sync.Mutex mutex;
    public final androidx.compose.runtime.MutableState pendingState;

    /**
     * A value of 0 runs the from-start branch of invoke, and any other value runs the load-more
     * branch. The name given to the superclass is loadMoreRows only when the value is 1.
     */
    public final int kind;
    public RowLoader(androidx.compose.runtime.MutableState rowsState, androidx.compose.runtime.MutableIntState pageState, boolean hasMore, Context context, androidx.compose.runtime.snapshots.SnapshotStateMap scope, DbSnapshot repository, String path, int pageSize, int offset, DocumentSource request, File file, JobSlot jobSlot, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState sortState, androidx.compose.runtime.MutableState filterState, androidx.compose.runtime.MutableState selectedState, androidx.compose.runtime.MutableState editState, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState savingState, androidx.compose.runtime.MutableState dirtyState, androidx.compose.runtime.MutableState flagState, androidx.compose.runtime.MutableState visibleState, androidx.compose.runtime.MutableState itemState, androidx.compose.runtime.MutableState textState, androidx.compose.runtime.MutableState tableState, androidx.compose.runtime.MutableState resultState, kotlinx.coroutines.sync.Mutex mutex, androidx.compose.runtime.MutableState pendingState, int i) {
        // Hands the superclass arity 0, ae.k_2.class, a name, a JVM method descriptor and 0. The
        // name and the descriptor are both picked from i, so they always match each other.
        super(0, ae.k_2.class, i == 1 ? "loadMoreRows" : "showFromStart", i == 1
                ? "DbBody$lambda$128$loadMoreRows(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;ZLandroid/content/Context;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Lcom/example/universalfileopener/viewer/DbSnapshot;Ljava/lang/String;IILcom/example/universalfileopener/viewer/DraftReplayBase;Ljava/io/File;Lcom/example/universalfileopener/ui/screens/viewer/viewers/ViewerReadRequests;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Lkotlinx/coroutines/sync/Mutex;Landroidx/compose/runtime/MutableState;)V"
                : "DbBody$lambda$128$showFromStart(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;ZLandroid/content/Context;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Lcom/example/universalfileopener/viewer/DbSnapshot;Ljava/lang/String;IILcom/example/universalfileopener/viewer/DraftReplayBase;Ljava/io/File;Lcom/example/universalfileopener/ui/screens/viewer/viewers/ViewerReadRequests;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Lkotlinx/coroutines/sync/Mutex;Landroidx/compose/runtime/MutableState;)V",
                0);
        this.kind = i;
        this.rowsState = rowsState;
        this.pageState = pageState;
        this.hasMore = hasMore;
        this.context = context;
        this.scope = scope;
        this.repository = repository;
        this.path = path;
        this.pageSize = pageSize;
        this.offset = offset;
        this.request = request;
        this.file = file;
        this.jobSlot = jobSlot;
        this.coroutineScope = coroutineScope;
        this.sortState = sortState;
        this.filterState = filterState;
        this.selectedState = selectedState;
        this.editState = editState;
        this.busyState = busyState;
        this.savingState = savingState;
        this.dirtyState = dirtyState;
        this.flagState = flagState;
        this.visibleState = visibleState;
        this.itemState = itemState;
        this.textState = textState;
        this.tableState = tableState;
        this.resultState = resultState;
        this.mutex = mutex;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke() {
        TableData table;
        switch(this.kind) {
            case 0:
                androidx.compose.runtime.MutableState rows = this.rowsState;
                List rowList = (List)rows.getValue();
                androidx.compose.runtime.MutableIntState page = this.pageState;
                // A null result means there is no table at this index, and no reload happens.
                table = (TableData)ld.o_2.c1(page.getIntValue(), rowList);
                // Reload from the first row unless the window already starts there.
                if(table != null) {
                    if(table.windowStart != 0) {
                        // pageState and rowsState go in the positions ViewerUtils.s expects, which
                        // differ from the constructor order. The start is 0 and the flag is false,
                        // unlike the true used by the load-more branch.
                        ViewerUtils.s(this.hasMore, this.context, this.scope, this.repository, this.path, this.pageSize, this.offset, this.request, this.file, this.jobSlot, this.coroutineScope, this.sortState, this.filterState, this.selectedState, this.editState, this.busyState, this.savingState, this.dirtyState, this.flagState, page, this.visibleState, this.itemState, this.textState, this.tableState, this.resultState, rows, this.mutex, this.pendingState, table, 0, false);
                    }
                }
                return kd.o_2.a;
            default:
                androidx.compose.runtime.MutableState loadedRows = this.rowsState;
                List loadedList = (List)loadedRows.getValue();
                androidx.compose.runtime.MutableIntState loadedPage = this.pageState;
                table = (TableData)ld.o_2.c1(loadedPage.getIntValue(), loadedList);
                if(table != null) {
                    // End of the loaded window, or null when it does not fit in an int.
                    long end = ((long)table.windowStart) + table.rows.size();
                    Long windowEnd = end;
                    if(0L > end || end >= 2147483648L) {
                        windowEnd = null;
                    }
                    if(windowEnd != null) {
                        int loadedEnd = (int)windowEnd.longValue();
                        int rowCount = table.rowCount;
                        // Example: a windowStart of 100 with 50 rows gives 150. A rowCount of 400
                        // requests more from 150, a rowCount of 150 stops, and a negative rowCount
                        // also requests more.
                        if(rowCount < 0 || rowCount > loadedEnd) {
                            // Loads starting at loadedEnd, with the flag set to true.
                            ViewerUtils.s(this.hasMore, this.context, this.scope, this.repository, this.path, this.pageSize, this.offset, this.request, this.file, this.jobSlot, this.coroutineScope, this.sortState, this.filterState, this.selectedState, this.editState, this.busyState, this.savingState, this.dirtyState, this.flagState, loadedPage, this.visibleState, this.itemState, this.textState, this.tableState, this.resultState, loadedRows, this.mutex, this.pendingState, table, loadedEnd, true);
                        }
                    }
                }
                return kd.o_2.a;
        }
    }

}
