/*
 * Undoes one step of a byte-array history while holding a session mutex. It pops the newest
 * history entry and chooses the bytes to restore. Those bytes are written to a temp file on the IO
 * dispatcher, and only after a successful write are they published to Compose state. The bytes
 * being replaced are kept as a redo entry if the cache accepts their size; otherwise the redo list
 * is cleared. If the write fails, the entry is pushed back and a toast is shown. On success it
 * notifies the callback, recycles buffers, bumps both counters and reports a snapshot through
 * onComplete.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import np.NPFog
import app.encoding.ToastHelper
import java.io.File
import java.lang.ref.WeakReference

class UndoBytesTask(
    val sessionLock: Mutex,
    val history: ByteCache,
    val appContext: Context,
    val keepOriginal: Boolean,
    val documentCursor: ExactPdfSemanticSeed?,
    val onComplete: (Any?) -> Unit,
    val bytesState: MutableState<Any?>,
    val originalBytesState: MutableState<Any?>,
    val tempFile: File,
    val undoCounter: MutableIntState,
    val resourcesState: MutableState<Any?>,
    val hasChangesState: MutableState<Any?>,
    val callbackProvider: MutableState<Any?>,
    val flagState: MutableState<Any?>,
    val redoCounter: MutableIntState,
    val undoStack: SnapshotStateList<Any?>,
    val sizeCounter: MutableIntState,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invokeSuspend() {
        // The pop, the file write and any re-push all happen under sessionLock, so other holders
        // of the same lock never see a half-finished undo; returning from inside withLock still
        // releases it.
        sessionLock.withLock {
            val last = history.entries.removeLastOrNull()
            val popped = if (last != null) {
                // The popped revision is kept in pendingRevision and becomes currentRevision only
                // after the write succeeds.
                history.pendingRevision = last.revision
                last.bytes
            } else {
                null
            }
            // With an empty history the task returns before touching any state or counter.
            if (popped == null) return
            val previousBytes = bytesState.value as ByteArray?
            // The last entry of a dirty history goes back to the original bytes
            val restoredBytes = if (history.entries.isEmpty() && history.dirty) {
                // For example, if one entry was left and the history is dirty, the stored original
                // bytes are restored instead of the popped entry.
                originalBytesState.value as ByteArray?
            } else {
                popped
            }
            val written = withContext(Dispatchers.IO) { writeToFile(restoredBytes, tempFile) }
            if (!written) {
                // On failure the entry goes back with its own revision, so retrying undoes the
                // same step; the undo counter is still incremented.
                history.entries.addLast(HistoryEntry(popped, history.pendingRevision))
                setUndoCounter(undoCounter, undoCounter.intValue + 1)
                val zMsg = (resourcesState.value as Resources).getString(NPFog.d(2143492071))
                ToastHelper.lastToast?.get()?.cancel()
                val t = Toast.makeText(appContext.applicationContext, zMsg, Toast.LENGTH_SHORT)
                ToastHelper.lastToast = WeakReference(t)
                t.show()
                return
            }
            bytesState.value = restoredBytes
            // A null previous array, or one that canStore rejects by size, yields no redo entry,
            // and the redo list is cleared below.
            var redoBytes = if (previousBytes != null && history.canStore(previousBytes.size)) {
                previousBytes
            } else {
                null
            }
            val redoEntries = history.redoEntries
            if (history.entries.isEmpty()) {
                history.dirty = false
            }
            if (redoBytes != null) {
                // With copyOnStore set, the redo entry holds its own copy, independent of the
                // array still referenced elsewhere.
                if (history.copyOnStore) {
                    redoBytes = redoBytes.copyOf()
                }
                // The redo entry is tagged with currentRevision before that field is overwritten,
                // so it records the revision shown before this undo.
                redoEntries.addLast(HistoryEntry(redoBytes, history.currentRevision))
            } else {
                history.clearEntries(redoEntries)
            }
            history.currentRevision = history.pendingRevision
            history.updateState()
            hasChangesState.value = history.currentRevision.hasChanges
            (callbackProvider.value as (Any?) -> Unit).invoke(
                undoRedoState(hasChangesState.value as Boolean, keepOriginal)
            )
            val flag = readFlag(flagState)
            // The first list holds the arrays this undo replaced; the second holds arrays still
            // referenced after it.
            recycleBuffers(
                listOf(previousBytes, popped),
                listOf(restoredBytes, originalBytesState.value as ByteArray?, documentCursor?.data),
                flag
            )
            hasChangesState.value = history.currentRevision.hasChanges
            (callbackProvider.value as (Any?) -> Unit).invoke(
                undoRedoState(hasChangesState.value as Boolean, keepOriginal)
            )
            setUndoCounter(undoCounter, undoCounter.intValue + 1)
            setRedoCounter(redoCounter, redoCounter.intValue + 1)
            // The reported count is undoStack size minus sizeCounter, sent with the current and
            // original bytes.
            onComplete(
                historySnapshot(
                    undoStack.size - sizeCounter.intValue,
                    bytesState.value as ByteArray?,
                    originalBytesState.value as ByteArray?
                )
            )
        }
    }
}
