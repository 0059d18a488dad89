/*
 * Performs one undo or redo step for a SQLite database stored as whole-file byte snapshots, with
 * isUndoMode choosing the direction. A call first refuses to run while edits are pending or a cell
 * is being edited, then claims a new generation ticket and does the rest under the shared mutex.
 * Inside the lock it pops a snapshot entry, writes its bytes over dbFile, pushes the prior file
 * contents onto the opposite stack, reopens the session and reloads the tables. The Compose state
 * holders passed in are then updated to match the restored file, dirty flag and selection.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.cynevex.universalfileopener.R
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import np.NPFog
import app.encoding.lastToast
import app.document3.DatabaseHandle
import app.document3.GenerationGuard
import app.document3.SqliteConnection
import app.document3.SqliteSession

/**
 * Every collaborator comes in through the constructor and isUndoMode is fixed, so an instance only
 * ever steps in one direction.
 */
class SqliteUndoRedo(
    private val pendingEdits: t1.u_2,
    private val appContext: Context,
    private val generationGuard: GenerationGuard,
    private val mutex: Mutex,
    private val editingCell: MutableState<Pair<*, *>?>,
    private val resources: MutableState<Resources>,
    private val isUndoMode: Boolean,
    private val editHistory: EditHistory,
    private val onMessage: (String) -> Unit,
    private val session: SqliteSession,
    private val connection: SqliteConnection,
    private val onDirtyChanged: (Boolean) -> Unit,
    private val modifiedState: MutableState<Boolean>,
    private val dbFile: File,
    private val revisionCounter: MutableIntState,
    private val itemsState: MutableState<List<*>>,
    private val workDir: File,
    private val handleState: MutableState<DatabaseHandle?>,
    private val tablesState: MutableState<List<*>>,
    private val progressState: MutableIntState,
    private val selectionState: MutableState<Any?>,
    private val fallbackFileState: MutableState<File?>
) {

    suspend operator fun invoke() {
        // The flags passed say whether pendingEdits holds anything and whether a cell is open;
        // when hasUnsavedEdits rejects them a toast is shown and both stacks stay untouched.
        if (hasUnsavedEdits(!pendingEdits.isEmpty(), editingCell.value != null)) {
            val message = resources.value.getString(R.string.sqlite_msg_save_or_discard_your_edits_first)
            // Any earlier toast still reachable is cancelled first, and only a weak reference to
            // the new one is kept.
            lastToast?.get()?.cancel()
            val toast = Toast.makeText(appContext.applicationContext, message, Toast.LENGTH_SHORT)
            lastToast = WeakReference(toast)
            toast.show()
            return
        }
        // Incrementing the shared generation supersedes work tagged with older tickets; the step
        // stops before locking when onCurrentGeneration reports this ticket is not current.
        val ticket = generationGuard.generation.incrementAndGet()
        if (!generationGuard.onCurrentGeneration(ticket) {}) return
        mutex.withLock {
            // Read before restoring so the opposite entry remembers whether the present state was
            // already saved.
            val wasClean = !modifiedState.value
            // Snapshot of the current database, kept for the opposite stack once the restore succeeds.
            val snapshot = withContext(Dispatchers.IO) {
                if (dbFile.exists()) dbFile.readBytes() else null
            }
            // A popped value that is not a SnapshotEntry is pushed back onto the same stack and
            // the call returns; an empty stack simply ends the call.
            val popped = if (isUndoMode) editHistory.undoStack.removeLastOrNull() else editHistory.redoStack.removeLastOrNull()
            val entry = popped as? SnapshotEntry
            if (entry == null) {
                if (popped != null) {
                    if (isUndoMode) {
                        editHistory.undoStack.addLast(popped)
                    } else {
                        editHistory.redoStack.addLast(popped)
                    }
                }
                return
            }
            val result = withContext(Dispatchers.IO) {
                runCatching {
                    dbFile.writeBytes(entry.bytes)
                    dbFile
                }
            }
            // After a failed write the revision counter is still bumped, and the message is chosen
            // by direction.
            if (result.isFailure) {
                // Put the entry back so the step can be retried.
                if (isUndoMode) {
                    editHistory.undoStack.addLast(entry)
                } else {
                    editHistory.redoStack.addLast(entry)
                }
                revisionCounter.intValue++
                val message = resources.value.getString(
                    if (isUndoMode) R.string.sqlite_fail_undo else NPFog.d(2143488731)
                )
                onMessage(message)
                return
            }
            // With no file on disk there is no snapshot, so the opposite stack is cleared instead;
            // for example, undoing while dbFile is absent empties the redo stack.
            val oppositeEntry = if (snapshot != null) SnapshotEntry(snapshot, wasClean, itemsState.value) else null
            if (isUndoMode) {
                val redoStack = editHistory.redoStack
                if (oppositeEntry == null) {
                    redoStack.clear()
                } else {
                    redoStack.addLast(oppositeEntry)
                }
                editHistory.onChanged()
            } else {
                val undoStack = editHistory.undoStack
                if (oppositeEntry == null) {
                    undoStack.clear()
                } else {
                    undoStack.addLast(oppositeEntry)
                }
                editHistory.onChanged()
            }
            // A clean snapshot is restored with an empty item list; otherwise the items captured
            // with that snapshot come back.
            itemsState.value = if (entry.wasClean) emptyList<Any?>() else entry.items
            val restored = result.getOrThrow()
            val handle = withContext(Dispatchers.IO) {
                session.open(appContext, workDir, restored)
            }
            // A clean restore marks the connection saved and keeps the new handle when the session
            // is ready or the handle is not reported unavailable; a dirty restore stores the
            // handle and marks the connection modified only when a handle was opened.
            if (entry.wasClean) {
                if (handle != null && session.isReady()) {
                    handleState.value = handle
                } else if (handle != null) {
                    val unavailable = withContext(Dispatchers.IO) {
                        handle.isUnavailable(appContext)
                    }
                    handleState.value = if (unavailable) null else handle
                }
                connection.markSaved()
            } else {
                if (handle != null) {
                    handleState.value = handle
                    connection.markModified()
                }
            }
            // The current table count, a progress callback and a loader reading from the restored
            // file are handed to reloadTables.
            val outcome = reloadTables(
                tablesState.value.size,
                { progressState.intValue = it },
                { readTables(restored, resources.value) }
            )
            // Selection and the open cell are reset because their positions may not exist in the
            // restored file.
            modifiedState.value = !entry.wasClean
            selectionState.value = null
            editingCell.value = null
            revisionCounter.intValue++
            when (outcome) {
                is TablesLoaded -> {
                    tablesState.value = outcome.tables
                    fallbackFileState.value = null
                }
                // When tables cannot be read, the restored file is exposed through
                // fallbackFileState instead of a table list.
                TablesUnavailable -> fallbackFileState.value = restored
                else -> throw NoWhenBranchMatchedException()
            }
            // Dirty means pending edits remain or the restored state is modified; a clean restore
            // with no pending edits reports false.
            onDirtyChanged(!(pendingEdits.isEmpty() && !modifiedState.value))
            // The success toast is shown only when the tables loaded.
            if (outcome is TablesLoaded) {
                val message = resources.value.getString(
                    if (isUndoMode) R.string.sqlite_msg_undone else NPFog.d(2143488717)
                )
                lastToast?.get()?.cancel()
                val toast = Toast.makeText(appContext.applicationContext, message, Toast.LENGTH_SHORT)
                lastToast = WeakReference(toast)
                toast.show()
            }
        }
    }
}
