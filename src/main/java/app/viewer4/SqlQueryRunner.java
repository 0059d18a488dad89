/*
 * Starts a user-typed SQL query against a database file, but only when nothing else is in the way.
 * If running is disabled or a query is already running, it does nothing at all. If a save, a row
 * load or a pending file is in progress, or edits are still unsaved, it shows one toast explaining
 * which case applies and replaces any earlier toast. Otherwise it takes a snapshot of the SQL
 * text, offset, limit and read-only flag and cancels pending row reads. It then builds a
 * view-update step, a query job that shares the mutex, and completion and state callbacks, and
 * passes them all to queryRequests.launch on the given scope.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import app.encoding.ToastHelper;
import lambdas.StateGroupCallback;
import app.opener.StringHelper;
import app.document3.DbSnapshot;
import app.document2.EditorReplayBase;
import app.document3.TableData;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class SqlQueryRunner extends ae.j_2 implements kotlin.jvm.functions.Function0 {
    /**
     * A false value turns invoke into a silent no-op, with no toast.
     */
    public final boolean canRun;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits;
    public final Context context;
    public final DbSnapshot snapshot;
    public final TableData table;
    public final String label;
    public final int pageSize;
    public final int pageIndex;
    public final EditorReplayBase draftReplay;
    public final File file;
    /**
     * Its pending requests are cancelled just before a query is launched.
     */
    public final ViewerReadRequests readRequests;
    /**
     * The request holder that receives the built query pieces via launch.
     */
    public final ViewerReadRequests queryRequests;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Read here only to block re-entry. It is also passed to the completion and running callbacks,
     * which are the parts that can change it.
     */
    public final androidx.compose.runtime.MutableState isRunning;
    public final androidx.compose.runtime.MutableState isSaving;
    public final androidx.compose.runtime.MutableState isLoadingRows;
    public final androidx.compose.runtime.MutableState pendingFile;
    public final androidx.compose.runtime.MutableState pendingSaveRequest;
    public final androidx.compose.runtime.MutableState resources;
    public final androidx.compose.runtime.MutableState sqlText;
    public final androidx.compose.runtime.MutableIntState offsetState;
    public final androidx.compose.runtime.MutableIntState limitState;
    public final androidx.compose.runtime.MutableState isReadOnly;
    public final androidx.compose.runtime.MutableState sortState;
    public final androidx.compose.runtime.MutableState sheetState;
    public final androidx.compose.runtime.MutableState selectedRows;
    public final androidx.compose.runtime.MutableState selectedColumns;
    public final androidx.compose.runtime.MutableState queryResult;
    /**
     * Passed to SqlQueryJob, so the query runs under the same lock as every other holder of this
     * mutex.
     */
    public final kotlinx.coroutines.sync.Mutex mutex;
    public final androidx.compose.runtime.MutableState runSlot;
    public final androidx.compose.runtime.MutableState cancelSlot;
    public final androidx.compose.runtime.MutableIntState runCounter;
    public final androidx.compose.runtime.MutableState query;
    public final androidx.compose.runtime.MutableState text;
    public final androidx.compose.runtime.MutableState dirtyState;

    public SqlQueryRunner(boolean canRun, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits, Context context, DbSnapshot snapshot, TableData table,
            String label, int pageSize, int pageIndex, EditorReplayBase draftReplay, File file,
            ViewerReadRequests readRequests, ViewerReadRequests queryRequests, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState isRunning,
            androidx.compose.runtime.MutableState isSaving, androidx.compose.runtime.MutableState isLoadingRows, androidx.compose.runtime.MutableState pendingFile, androidx.compose.runtime.MutableState pendingSaveRequest,
            androidx.compose.runtime.MutableState resources, androidx.compose.runtime.MutableState sqlText, androidx.compose.runtime.MutableIntState offsetState, androidx.compose.runtime.MutableIntState limitState, androidx.compose.runtime.MutableState isReadOnly,
            androidx.compose.runtime.MutableState sortState, androidx.compose.runtime.MutableState sheetState, androidx.compose.runtime.MutableState selectedRows, androidx.compose.runtime.MutableState selectedColumns,
            androidx.compose.runtime.MutableState queryResult, kotlinx.coroutines.sync.Mutex mutex, androidx.compose.runtime.MutableState runSlot, androidx.compose.runtime.MutableState cancelSlot, androidx.compose.runtime.MutableIntState runCounter,
            androidx.compose.runtime.MutableState query, androidx.compose.runtime.MutableState text, androidx.compose.runtime.MutableState dirtyState) {
        super(0, ae.k_2.class, "runSqlQuery",
                "DbBody$lambda$128$runSqlQuery(ZLandroidx/compose/runtime/snapshots/SnapshotStateMap;Landroid/content/Context;Lcom/example/universalfileopener/viewer/DbSnapshot;Lcom/example/universalfileopener/viewer/TableData;Ljava/lang/String;IILcom/example/universalfileopener/viewer/DraftReplayBase;Ljava/io/File;Lcom/example/universalfileopener/ui/screens/viewer/viewers/ViewerReadRequests;Lcom/example/universalfileopener/ui/screens/viewer/viewers/ViewerReadRequests;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/sync/Mutex;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V",
                0);
        this.canRun = canRun;
        this.pendingEdits = pendingEdits;
        this.context = context;
        this.snapshot = snapshot;
        this.table = table;
        this.label = label;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.draftReplay = draftReplay;
        this.file = file;
        this.readRequests = readRequests;
        this.queryRequests = queryRequests;
        this.scope = scope;
        this.isRunning = isRunning;
        this.isSaving = isSaving;
        this.isLoadingRows = isLoadingRows;
        this.pendingFile = pendingFile;
        this.pendingSaveRequest = pendingSaveRequest;
        this.resources = resources;
        this.sqlText = sqlText;
        this.offsetState = offsetState;
        this.limitState = limitState;
        this.isReadOnly = isReadOnly;
        this.sortState = sortState;
        this.sheetState = sheetState;
        this.selectedRows = selectedRows;
        this.selectedColumns = selectedColumns;
        this.queryResult = queryResult;
        this.mutex = mutex;
        this.runSlot = runSlot;
        this.cancelSlot = cancelSlot;
        this.runCounter = runCounter;
        this.query = query;
        this.text = text;
        this.dirtyState = dirtyState;
    }

    @Override
    public final Object invoke() {
        // The check for a running query comes before the busy and edit checks, so a second tap
        // during a run shows no message.
        if (canRun) {
            androidx.compose.runtime.MutableState isRunning = this.isRunning;
            if (!(Boolean) isRunning.getValue()) {
                androidx.compose.runtime.MutableState isSaving = this.isSaving;
                boolean saving = (Boolean) isSaving.getValue();
                androidx.compose.runtime.MutableState pendingFile = this.pendingFile;
                // busy is 0 only when all three conditions are clear: no save, no rows loading and
                // no pending file. For example, saving false, loading false and a pending file set
                // give 1, which means Busy.
                int busy = !saving && !CellEditActions.readIsLoading(isLoadingRows)
                        && (File) pendingFile.getValue() == null ? 0 : 1;
                androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits = this.pendingEdits;
                boolean hasEdits = !pendingEdits.isEmpty();
                androidx.compose.runtime.MutableState pendingSaveRequest = this.pendingSaveRequest;
                // A queued save pair counts alongside the edit map when deciding whether unsaved
                // edits block the run.
                boolean hasSaveRequest = (kotlin.Pair) pendingSaveRequest.getValue() != null;
                EditState blocker;
                // Busy is tested first, so when work is in flight and edits are also unsaved, only
                // the wait message appears.
                if (busy != 0) {
                    blocker = EditState.Busy;
                } else if (EditChecks.hasUnsavedEdits(hasEdits, hasSaveRequest)) {
                    blocker = EditState.UnsavedEdits;
                } else {
                    blocker = null;
                }
                androidx.compose.runtime.MutableState resources = this.resources;
                if (blocker != null) {
                    // The message depends on the order of the EditState constants. Ordinal 0 gets
                    // the wait message and ordinal 1 gets the save-or-discard message. Any other
                    // ordinal reaches the throw.
                    int ordinal = blocker.ordinal();
                    int messageId;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new b3.e_2(0);
                        }
                        messageId = R.string.sqlite_msg_save_or_discard_your_edits_first;
                    } else {
                        messageId = R.string.sqlite_msg_wait_for_the_current_database_operation;
                    }
                    Resources res = (Resources) resources.getValue();
                    Context context = this.context;
                    // The text comes from the Resources held in state, not from
                    // context.getResources(). The context is passed alongside it to the helper.
                    String message = StringHelper.getResourceString(res, messageId, "getString(...)", context,
                            "context");
                    // Only one toast is shown at a time: the previous one is cancelled first
                    Reference lastToast = ToastHelper.lastToast;
                    if (lastToast != null) {
                        Toast previous = (Toast) lastToast.get();
                        if (previous != null) {
                            previous.cancel();
                        }
                    }
                    // Duration 0 is Toast.LENGTH_SHORT. The application context is used so the
                    // toast is not tied to the screen's context.
                    Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                    // It is held weakly, so the helper never keeps a finished toast reachable. A
                    // cleared reference simply skips the cancel above.
                    ToastHelper.lastToast = new WeakReference<>(toast);
                    toast.show();
                } else {
                    // The SQL, offset, limit and read-only flag are read once here. Edits made
                    // after the tap do not affect this run.
                    String sql = (String) sqlText.getValue();
                    androidx.compose.runtime.MutableIntState offsetState = this.offsetState;
                    int offset = offsetState.getIntValue();
                    String tableName = this.table.name;
                    androidx.compose.runtime.MutableIntState limitState = this.limitState;
                    int limit = limitState.getIntValue();
                    Integer first = pageSize;
                    Integer second = pageIndex;
                    // The order is pageSize first and pageIndex second, and the receiver depends
                    // on that order.
                    kotlin.Pair page = new kotlin.Pair(first, second);
                    androidx.compose.runtime.MutableState isReadOnly = this.isReadOnly;
                    boolean readOnly = (Boolean) isReadOnly.getValue();
                    // This happens before anything is launched, so a queued row read is not left
                    // running alongside the query.
                    readRequests.cancelPending();
                    // It gets the view state to read (sort, sheet, selections, label, page) and
                    // the states it may write: offset, limit, result, read-only, save request,
                    // saving and pending file.
                    ViewerWebActions prepare = new ViewerWebActions(sortState, sheetState, snapshot, selectedRows, label,
                            offset, tableName, limit, readOnly, selectedColumns, page, pendingEdits, offsetState,
                            queryResult, limitState, isReadOnly, pendingSaveRequest, isSaving, pendingFile);
                    // The job captures the SQL and read-only flag taken at tap time, plus the file
                    // and draft replay it runs against.
                    SqlQueryJob job = new SqlQueryJob(mutex, sql, readOnly, file, draftReplay, null);
                    androidx.compose.runtime.MutableState runSlot;
                    androidx.compose.runtime.MutableState cancelSlot;
                    androidx.compose.runtime.MutableIntState runCounter;
                    // The assignments inside this call also fill the runSlot, cancelSlot and
                    // runCounter locals. They must stay here, because the next two callbacks read
                    // those locals.
                    QueryCompletion completion = new QueryCompletion(isRunning, runSlot = this.runSlot,
                            cancelSlot = this.cancelSlot, runCounter = this.runCounter);
                    // The text callback shares cancelSlot and runCounter with the completion, so
                    // both work from the same run bookkeeping.
                    StateGroupCallback textUpdate = new StateGroupCallback(query, cancelSlot, runCounter, text,
                            dirtyState, 25);
                    // Pairs the Resources state with runSlot, the same slot the completion holds.
                    StatePairCallback messageUpdate = new StatePairCallback(15, resources, runSlot);
                    StateCallback runningUpdate = new StateCallback(6, isRunning);
                    // Nothing here sets isRunning or the result directly. Every state change after
                    // this point comes from launch and the pieces handed to it.
                    this.queryRequests.launch(scope, prepare, job, completion, textUpdate, messageUpdate,
                            runningUpdate);
                }
            }
        }
        // The same value is returned whether the call did nothing, showed a toast or launched a
        // query.
        return kd.o_2.a;
    }
}
