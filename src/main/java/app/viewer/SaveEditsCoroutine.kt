/*
 * Runs one save of table edits as a suspendable action. It first refuses to start while other
 * edits are pending, then gets a token from the ActionGate and holds the Mutex for the whole save.
 * Inside the lock it captures an undo snapshot and applies the edits, both on the IO dispatcher.
 * On success it updates the shared Compose states and the undo cache. On failure it rolls back and
 * cleans up as needed, then shows a toast.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.cynevex.universalfileopener.R
import app.media4.ToastHolder
import app.document2.ActionGate
import app.document2.EditGuards
import app.document2.RowLogEntry
import app.document2.Snapshot
import app.document2.SnapshotCache
import app.document2.SourceTarget
import app.document2.TableData
import app.document2.TableEditor
import app.document2.TableInfo
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SaveEditsCoroutine(
    private val scope: SnapshotStateList<Any?>,
    private val appContext: Context,
    private val clock: ActionGate,
    private val job: Mutex,
    private val rowsState: MutableState<Pair<*, *>?>,
    private val statusState: MutableState<Resources>,
    private val dirtyState: MutableState<Boolean>,
    private val cache: SnapshotCache,
    private val dbFile: File,
    private val editor: TableEditor,
    private val sqlRunner: Function2<*, *, *>,
    private val sqlText: String,
    private val readOnly: Boolean,
    private val tempFile: File,
    private val intent: SourceTarget,
    private val completion: (Boolean) -> Unit,
    private val resultState: MutableState<List<RowLogEntry>>,
    private val rowCountState: MutableIntState,
    private val progressState: MutableState<TableData?>,
    private val messageState: MutableState<List<TableInfo>>,
    private val selectionState: MutableState<Any?>,
    private val queryMessage: String
) {
    /**
     * Success and failure are both handled inside the lock, so a second save cannot interleave
     * with the state updates of the first.
     */
    suspend operator fun invoke() {

        // Blocked when the scope list is non-empty or rowsState already holds a value; the user
        // gets a short toast and nothing is saved.
        if (EditGuards.isBlocked(scope.isNotEmpty(), rowsState.value != null)) {
            val message = statusState.value.getString(R.string.sqlite_msg_save_or_discard_your_edits_first)
            // Cancelling the previously held toast keeps messages from queuing; only a weak
            // reference is kept to the new one.
            ToastHolder.current?.get()?.cancel()
            val toast = Toast.makeText(appContext.applicationContext, message, Toast.LENGTH_SHORT)
            ToastHolder.current = WeakReference(toast)
            toast.show()
            return
        }

        val token = clock.nextToken()
        // If the gate refuses this token, the call returns silently without touching any state.
        if (!clock.acquire(token) { }) {
            return
        }

        job.withLock {
            // Read before the IO steps that receive dirtyState, so it reflects the state before
            // this save.
            val wasClean = !isDirty(dirtyState)
            val snapshot: ByteArray? = withContext(Dispatchers.IO) {
                captureSnapshot(cache, dbFile, editor, dirtyState)
            }
            val result: Result<Triple<TableInfo, TableData?, RowLogEntry>> = withContext(Dispatchers.IO) {
                applyEdits(
                    wasClean, dbFile, sqlRunner, sqlText, readOnly, editor, dirtyState,
                    appContext, tempFile, intent, statusState
                )
            }

            result.onSuccess { (table, data, entry) ->
                // Keep an undo snapshot only when the cache has room for it.
                val rowLog = resultState.value
                // rowLog is copied before the new entry is appended, so the snapshot pairs the old
                // bytes with the old log.
                if (snapshot != null && cache.canStore(snapshot.size)) {
                    cache.push(Snapshot(snapshot, wasClean, rowLog.toList()))
                } else {
                    // A missing or oversized snapshot clears the whole cache, dropping older undo
                    // steps as well.
                    cache.clear()
                }
                resultState.value = resultState.value + entry
                setRowCount(rowCountState, rowCountState.intValue + 1)
                if (data != null) {
                    progressState.value = data
                    editor.reload()
                }
                // Only the TableInfo whose name equals sqlText is replaced; if none matches, the
                // list stays unchanged.
                val index = messageState.value.indexOfFirst { it.name == sqlText }
                if (index >= 0) {
                    val tables = messageState.value.toMutableList()
                    tables[index] = table
                    messageState.value = tables
                }
                // Selection and pending rows are reset and dirty is set true before
                // completion(true) reports success.
                selectionState.value = null
                rowsState.value = null
                dirtyState.value = true
                completion(true)
            }

            // A null exception means the save succeeded, and the block ends here.
            val error = result.exceptionOrNull() ?: return@withLock
            // Cancellation is rethrown so it propagates instead of ending up as an error toast.
            if (error is CancellationException) {
                throw error
            }

            // Rollback runs only when something may have been changed: the dirty flag is set or
            // the editor reports pending changes.
            if (isDirty(dirtyState) || editor.hasPendingChanges()) {
                withContext(Dispatchers.IO) {
                    rollBackChanges(appContext, tempFile, intent, dbFile, editor, dirtyState, progressState)
                }
            }
            if (wasClean) {
                withContext(Dispatchers.IO) {
                    cleanUpAfterFailure(dbFile)
                }
            }

            ToastHolder.current?.get()?.cancel()
            // The failure toast uses queryMessage and is shown for a long duration; completion is
            // not called on this path.
            val toast = Toast.makeText(appContext.applicationContext, queryMessage, Toast.LENGTH_LONG)
            ToastHolder.current = WeakReference(toast)
            toast.show()
        }
    }

}
