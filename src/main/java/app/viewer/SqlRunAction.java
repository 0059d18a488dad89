/*
 * Runs the SQL text being edited in the database viewer, packaged as a no-argument function object
 * that holds every value and Compose state holder it needs. The constructor only stores what it is
 * given, and invoke does all the work. Invoke does nothing when writing is off or the busy flag is
 * already set. It shows a short toast instead when a load, a running query or a file job is
 * active, or when edits are unsaved. Otherwise it cancels the read channel, builds a SqlQueryJob
 * and five callbacks that share the viewer's state holders, and launches them together on the
 * file-load channel in the given coroutine scope.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import app.document2.DbSnapshot;
import app.document2.EditorReplayBase;
import app.document2.EditRules;
import app.document2.QueryBlocker;
import app.document2.TableData;
import app.media4.ToastHelper;
import app.util.StringLookups;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/** Bound reference to the local runSqlQuery function of the database viewer. */
public final class SqlRunAction extends le.i_2 implements kotlin.jvm.functions.Function0 {
    /**
     * When false, invoke returns straight away without running anything or showing a message.
     */
    public final boolean $canWrite;
    /**
     * A non-empty map counts as unsaved edits and blocks the query; the same map is also handed to
     * the result applier.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $pendingEdits;
    public final Context $context;
    public final DbSnapshot $dbSnapshot;
    public final TableData $table;
    /**
     * Passed only to the result applier; the SQL actually executed comes from the editing-query
     * state.
     */
    public final String $query;
    /**
     * Boxed together with the rows-per-page value into the page-range pair given to the result
     * applier.
     */
    public final int $offset;
    public final int $rowsPerPage;
    public final EditorReplayBase $replayDraft;
    public final File $db;
    /**
     * Cancelled before each launch; the query itself runs on the file-load channel.
     */
    public final ViewerReadRequests $readWork;
    public final ViewerReadRequests $fileLoadWork;
    public final kotlinx.coroutines.CoroutineScope $scope;
    /**
     * If this already holds true, invoke silently does nothing. The same holder is given to both
     * the start and the done callbacks.
     */
    public final androidx.compose.runtime.MutableState $busy$delegate;
    public final androidx.compose.runtime.MutableState $loading$delegate;
    public final androidx.compose.runtime.MutableState $results$delegate;
    public final androidx.compose.runtime.MutableState $workingFile$delegate;
    public final androidx.compose.runtime.MutableState $editingCell$delegate;
    public final androidx.compose.runtime.MutableState $resources$delegate;
    public final androidx.compose.runtime.MutableState $editingQuery$delegate;
    public final androidx.compose.runtime.MutableIntState $pageIndex$delegate;
    public final androidx.compose.runtime.MutableIntState $lockedColumnIndex$delegate;
    public final androidx.compose.runtime.MutableState $columnSearch$delegate;
    public final androidx.compose.runtime.MutableState $dbFile$delegate;
    public final androidx.compose.runtime.MutableState $currentTable$delegate;
    public final androidx.compose.runtime.MutableState $sortState$delegate;
    public final androidx.compose.runtime.MutableState $filterState$delegate;
    public final androidx.compose.runtime.MutableState $tableCursor$delegate;
    public final kotlinx.coroutines.sync.Mutex $draftReplayMutex;
    public final androidx.compose.runtime.MutableState $currentElementTable$delegate;
    public final androidx.compose.runtime.MutableState $replayDrafts$delegate;
    public final androidx.compose.runtime.MutableIntState $columnPage$delegate;
    public final androidx.compose.runtime.MutableState $freeResult$delegate;
    public final androidx.compose.runtime.MutableState $writeReviewState$delegate;
    public final androidx.compose.runtime.MutableState $writeReviewEnabled$delegate;

    public SqlRunAction(boolean canWrite, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits, Context context, DbSnapshot dbSnapshot, TableData table, String query, int offset, int rowsPerPage, EditorReplayBase replayDraft, File db, ViewerReadRequests readWork, ViewerReadRequests fileLoadWork, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState busy, androidx.compose.runtime.MutableState loading, androidx.compose.runtime.MutableState results, androidx.compose.runtime.MutableState workingFile, androidx.compose.runtime.MutableState editingCell, androidx.compose.runtime.MutableState resources, androidx.compose.runtime.MutableState editingQuery, androidx.compose.runtime.MutableIntState pageIndex, androidx.compose.runtime.MutableIntState lockedColumnIndex, androidx.compose.runtime.MutableState columnSearch, androidx.compose.runtime.MutableState dbFile, androidx.compose.runtime.MutableState currentTable, androidx.compose.runtime.MutableState sortState, androidx.compose.runtime.MutableState filterState, androidx.compose.runtime.MutableState tableCursor, kotlinx.coroutines.sync.Mutex draftReplayMutex, androidx.compose.runtime.MutableState currentElementTable, androidx.compose.runtime.MutableState replayDrafts, androidx.compose.runtime.MutableIntState columnPage, androidx.compose.runtime.MutableState freeResult, androidx.compose.runtime.MutableState writeReviewState, androidx.compose.runtime.MutableState writeReviewEnabled) {
        // Passes arity 0, the owner class, the name runSqlQuery and its JVM signature to the
        // superclass; the values themselves arrive through the fields below.
        super(0, le.j_2.class, "runSqlQuery", "DbBody$lambda$131$runSqlQuery(ZLandroidx/compose/runtime/snapshots/SnapshotStateMap;Landroid/content/Context;Lcom/cynevex/universalfileopener/viewer/DbSnapshot;Lcom/cynevex/universalfileopener/viewer/TableData;Ljava/lang/String;IILcom/cynevex/universalfileopener/viewer/DraftReplayBase;Ljava/io/File;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ViewerReadRequests;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ViewerReadRequests;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/sync/Mutex;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.$canWrite = canWrite;
        this.$pendingEdits = pendingEdits;
        this.$context = context;
        this.$dbSnapshot = dbSnapshot;
        this.$table = table;
        this.$query = query;
        this.$offset = offset;
        this.$rowsPerPage = rowsPerPage;
        this.$replayDraft = replayDraft;
        this.$db = db;
        this.$readWork = readWork;
        this.$fileLoadWork = fileLoadWork;
        this.$scope = scope;
        this.$busy$delegate = busy;
        this.$loading$delegate = loading;
        this.$results$delegate = results;
        this.$workingFile$delegate = workingFile;
        this.$editingCell$delegate = editingCell;
        this.$resources$delegate = resources;
        this.$editingQuery$delegate = editingQuery;
        this.$pageIndex$delegate = pageIndex;
        this.$lockedColumnIndex$delegate = lockedColumnIndex;
        this.$columnSearch$delegate = columnSearch;
        this.$dbFile$delegate = dbFile;
        this.$currentTable$delegate = currentTable;
        this.$sortState$delegate = sortState;
        this.$filterState$delegate = filterState;
        this.$tableCursor$delegate = tableCursor;
        this.$draftReplayMutex = draftReplayMutex;
        this.$currentElementTable$delegate = currentElementTable;
        this.$replayDrafts$delegate = replayDrafts;
        this.$columnPage$delegate = columnPage;
        this.$freeResult$delegate = freeResult;
        this.$writeReviewState$delegate = writeReviewState;
        this.$writeReviewEnabled$delegate = writeReviewEnabled;
    }

    @Override
    public final Object invoke() {
        if (this.$canWrite) {
            androidx.compose.runtime.MutableState busy = this.$busy$delegate;
            if (!(Boolean) busy.getValue()) {
                androidx.compose.runtime.MutableState loadingState = this.$loading$delegate;
                boolean loading = (Boolean) loadingState.getValue();
                // Goes to Busy when loading is true, when the results state reports a running
                // query, or when a working file is set. For example, with loading false, no query
                // running and a working file present, the flag is 1.
                androidx.compose.runtime.MutableState workingFileState = this.$workingFile$delegate;
                // Any load, running query or file job in progress blocks a new query.
                int busyFlag = !loading && !DbBodyKt.isRunning(this.$results$delegate) && (File) workingFileState.getValue() == null ? 0 : 1;
                androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits = this.$pendingEdits;
                boolean hasPendingEdits = !pendingEdits.isEmpty();
                androidx.compose.runtime.MutableState editingCellState = this.$editingCell$delegate;
                boolean hasEditingCell = (kotlin.Pair) editingCellState.getValue() != null;
                QueryBlocker blocker;
                // Busy is checked before unsaved edits, so when both hold, only the wait message
                // appears.
                if (busyFlag != 0) {
                    blocker = QueryBlocker.Busy;
                } else if (EditRules.hasUnsavedEdits(hasPendingEdits, hasEditingCell)) {
                    blocker = QueryBlocker.UnsavedEdits;
                } else {
                    blocker = null;
                }
                androidx.compose.runtime.MutableState resourcesState = this.$resources$delegate;
                if (blocker != null) {
                    // Relies on declaration order in QueryBlocker. Ordinal 0 gives the wait
                    // message, ordinal 1 gives the save-or-discard message, and any other ordinal
                    // throws. Reordering the enum constants would swap the messages.
                    int ordinal = blocker.ordinal();
                    int messageId;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new b3.e_2(0);
                        }
                        messageId = com.cynevex.universalfileopener.R.string.sqlite_msg_save_or_discard_your_edits_first;
                    } else {
                        messageId = com.cynevex.universalfileopener.R.string.sqlite_msg_wait_for_the_current_database_operation;
                    }
                    Resources resources = (Resources) resourcesState.getValue();
                    Context context = this.$context;
                    // Looks up the text through the resources held in Compose state, with the
                    // context also passed to the lookup.
                    String message = StringLookups.getString(resources, messageId, "getString(...)", context, "context");
                    // Cancel the previous toast so messages don't queue up.
                    Reference lastToast = ToastHelper.lastToast;
                    if (lastToast != null) {
                        Toast previous = (Toast) lastToast.get();
                        if (previous != null) {
                            previous.cancel();
                        }
                    }
                    // Uses the application context so the toast does not hold the caller's
                    // context. Duration 0 is Toast.LENGTH_SHORT.
                    Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                    // Stored before show so the next call can cancel this toast. The weak
                    // reference lets the toast be collected once it is gone.
                    ToastHelper.lastToast = new WeakReference<>(toast);
                    toast.show();
                } else {
                    // Runs the SQL currently in the editor, which can differ from the query value
                    // captured in the fields.
                    String sql = (String) this.$editingQuery$delegate.getValue();
                    androidx.compose.runtime.MutableIntState pageIndexState = this.$pageIndex$delegate;
                    // Page index, locked column and column-search flag are read now, so the result
                    // applier receives their values from before the query. It also receives their
                    // state holders, so it can update them.
                    int pageIndex = pageIndexState.getIntValue();
                    String tableName = this.$table.name;
                    androidx.compose.runtime.MutableIntState lockedColumnState = this.$lockedColumnIndex$delegate;
                    int lockedColumn = lockedColumnState.getIntValue();
                    Integer offset = this.$offset;
                    Integer rowsPerPage = this.$rowsPerPage;
                    // Pairs the first row offset with the page size; for example, offset 100 and
                    // rowsPerPage 50 give Pair(100, 50).
                    kotlin.Pair pageRange = new kotlin.Pair(offset, rowsPerPage);
                    androidx.compose.runtime.MutableState columnSearchState = this.$columnSearch$delegate;
                    boolean columnSearch = (Boolean) columnSearchState.getValue();
                    // Stops any read in flight on the read channel before the new query is started
                    // on the other channel.
                    this.$readWork.cancel();
                    // Callback for the query result. It gets the current table, snapshot, sort,
                    // filter and cursor states together with the values read above, plus the
                    // pending edits, editing cell, loading and working-file holders.
                    SqlResultApplier onResult = new SqlResultApplier(this.$dbFile$delegate, this.$currentTable$delegate, this.$dbSnapshot, this.$sortState$delegate, this.$query, pageIndex, tableName, lockedColumn, columnSearch, this.$filterState$delegate, pageRange, pendingEdits, pageIndexState, this.$tableCursor$delegate, lockedColumnState, columnSearchState, editingCellState, loadingState, workingFileState);
                    // The job takes the draft-replay mutex, the SQL text, the column-search flag,
                    // the database file and the replay draft; its last argument is null.
                    SqlQueryJob job = new SqlQueryJob(this.$draftReplayMutex, sql, columnSearch, this.$db, this.$replayDraft, null);
                    androidx.compose.runtime.MutableState currentElementTable = this.$currentElementTable$delegate;
                    androidx.compose.runtime.MutableState replayDrafts = this.$replayDrafts$delegate;
                    androidx.compose.runtime.MutableIntState columnPage = this.$columnPage$delegate;
                    // The start callback gets the busy flag, the current element table, the replay
                    // drafts and the column page.
                    SqlStartAction onStart = new SqlStartAction(busy, currentElementTable, replayDrafts, columnPage);
                    // The clear callback gets the free-result, replay-draft and write-review
                    // holders along with the column page. Replay drafts and column page are shared
                    // with the start callback.
                    ClearStateAction onClear = new ClearStateAction(19, this.$freeResult$delegate, replayDrafts, this.$writeReviewState$delegate, this.$writeReviewEnabled$delegate, columnPage);
                    // The error callback gets the resources state, so it can resolve message text,
                    // and the current element table.
                    QueryErrorAction onError = new QueryErrorAction(8, resourcesState, currentElementTable);
                    // The done callback receives the same busy holder that the start callback got.
                    ResetFlagAction onDone = new ResetFlagAction(20, busy);
                    // Hands the scope, the result callback, the job, and the start, clear, error
                    // and done callbacks to the file-load channel in that order.
                    this.$fileLoadWork.launch(this.$scope, onResult, job, onStart, onClear, onError, onDone);
                }
            }
        }
        // Every path, including the silent returns and the toast path, returns this same value.
        return ud.o_2.a;
    }
}
