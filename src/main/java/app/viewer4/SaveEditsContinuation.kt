/*
 * Saves a table's edits as a suspend callable that writes into shared Compose state holders. When
 * pendingEdits has entries or a draft exists, it may only show a toast and save nothing. Otherwise
 * it takes a new generation from requestQueue, then runs the rest while holding the job mutex.
 * Inside the lock it takes an undo snapshot and runs the save task on the IO dispatcher. On
 * success it updates history, the row log, the schema and the result list. On failure it may
 * restore the database and then shows a toast.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import recovery.RestoreTask
import app.encoding.ToastHelper
import app.document3.DocumentSource
import app.document3.GenerationGuard
import viewer.SchemaInfo
import app.document3.TableData
import app.document2.ViewerIntent

class SaveEditsContinuation(
    private val pendingEdits: SnapshotStateMap<*, *>,
    private val context: Context,
    private val requestQueue: GenerationGuard,
    private val job: Mutex,
    private val draftState: MutableState<Pair<*, *>?>,
    private val resourcesState: State<Resources>,
    private val savedState: MutableState<Boolean>,
    private val rowWriter: EditHistory,
    private val cacheFile: File,
    private val session: DocumentSource,
    private val saver: Function2<*, *, *>,
    private val tableName: String,
    private val keepEdits: Boolean,
    private val tempFile: File,
    private val table: ViewerIntent,
    private val onComplete: (Boolean) -> Unit,
    private val rowsState: MutableState<List<RowLogEntry>>,
    private val rowCount: MutableIntState,
    private val savingState: MutableState<SchemaInfo?>,
    private val resultState: MutableState<List<TableData>>,
    private val dirtyFlag: MutableState<Any?>,
    private val lastQuery: String
) : suspend () -> Unit {

    /**
     * Nothing is written before the two early returns, and every later state change happens inside
     * job.withLock, so two saves cannot interleave.
     */
    override suspend fun invoke() {
        if (shouldBlockSave(pendingEdits.isNotEmpty(), draftState.value != null)) {
            val m = resourcesState.value.getString(
                com.cynevex.universalfileopener.R.string.sqlite_msg_save_or_discard_your_edits_first
            )
            // The previous toast is cancelled before the new one is shown, so messages replace
            // each other instead of queueing. It is held through a WeakReference.
            ToastHelper.lastToast?.get()?.cancel()
            val toast = Toast.makeText(context.applicationContext, m, Toast.LENGTH_SHORT)
            ToastHelper.lastToast = WeakReference(toast)
            toast.show()
            return
        }

        // The generation is claimed before locking, and the save is dropped when
        // onCurrentGeneration returns false.
        val gen = requestQueue.generation.incrementAndGet()
        if (!requestQueue.onCurrentGeneration(gen, b1.a2_2(13))) return

        job.withLock {
            // keepHistory is true only when the session was unsaved at the start of this call. It
            // is stored in the undo entry and decides whether FileTask runs after a failure.
            val keepHistory = !savedState.value

            // Snapshot of the database taken before the save, kept for undo
            val snapshot = withContext(
                Dispatchers.IO,
                SnapshotTask(rowWriter, cacheFile, session, savedState, null, 1)
            )
            // On success the Result holds the saved table, an optional schema and a log entry,
            // destructured below.
            val result = withContext(
                Dispatchers.IO,
                SaveTableTask(
                    keepHistory, cacheFile, saver, tableName, keepEdits, session, savedState,
                    context, tempFile, table, resourcesState, null
                )
            )

            result.onSuccess { (savedTable, schema, logEntry) ->
                val rowLog = rowsState.value
                if (snapshot != null) {
                    // When the snapshot is null or canStore rejects its size, the whole history is
                    // cleared, so no undo step stays in place of this save.
                    if (rowWriter.canStore(snapshot.size)) {
                        // The entry keeps a copy of the row log taken before logEntry is appended.
                        rowWriter.push(HistoryEntry(snapshot, keepHistory, rowLog.toList()))
                    } else {
                        rowWriter.clear()
                    }
                } else {
                    rowWriter.clear()
                }
                rowsState.value = rowsState.value + logEntry
                rowCount.intValue = rowCount.intValue + 1
                if (schema != null) {
                    savingState.value = schema
                    session.refresh()
                }

                // Only an entry whose name equals tableName is replaced. If none matches,
                // resultState stays unchanged.
                val existingIdx = resultState.value.indexOfFirst { it.name == tableName }
                if (existingIdx >= 0) {
                    val newList = resultState.value.toMutableList()
                    newList[existingIdx] = savedTable
                    resultState.value = newList
                }

                dirtyFlag.value = null
                draftState.value = null
                savedState.value = true
                // onComplete(true) runs last, after every state holder has been updated.
                onComplete(true)
            }

            // exceptionOrNull is null on success, so a successful save leaves the lock here.
            val error = result.exceptionOrNull() ?: return@withLock
            // Cancellation is rethrown so it propagates instead of being reported as a failed
            // save.
            if (error is CancellationException) throw error

            // Put the previous database back when the failed save may have touched it
            if (savedState.value || session.isModified()) {
                withContext(
                    Dispatchers.IO,
                    RestoreTask(context, tempFile, table, cacheFile, session, savedState, savingState, null)
                )
            }
            // This runs only when the session was unsaved at the start of this call.
            if (keepHistory) {
                withContext(Dispatchers.IO, FileTask(20, cacheFile, null))
            }

            ToastHelper.lastToast?.get()?.cancel()
            // The failure toast shows lastQuery, not the exception, using the long duration.
            val toast = Toast.makeText(context.applicationContext, lastQuery, Toast.LENGTH_LONG)
            ToastHelper.lastToast = WeakReference(toast)
            toast.show()
        }
    }
}
