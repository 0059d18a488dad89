/*
 * Undoes the last edit by popping the newest snapshot from the undo buffer and capturing the
 * current file as a redo snapshot. It then writes the popped snapshot back to the target file.
 * Both file steps run on the IO dispatcher. On success it updates the undo flag and the redo
 * stack, trims the buffer, and bumps the render version. On failure it pushes the snapshot back.
 */
package app.viewer

import android.content.res.Resources
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.document2.ByteChunkBuffer
import com.cynevex.universalfileopener.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun undoSnapshotJob(
    undoBuffer: ByteChunkBuffer,
    resultCallback: (Boolean) -> Unit,
    onError: (String) -> Unit,
    keepSource: Boolean,
    sourceFile: File,
    targetFile: File,
    undoAvailable: MutableState<Boolean>,
    editState: MutableState<*>,
    currentSnapshot: MutableState<ByteArray?>,
    renderVersion: MutableIntState,
    resources: MutableState<Resources>,
) {
    // An empty undo stack makes the call return without doing anything.
    val previousSnapshot = undoBuffer.chunks.removeLastOrNull() ?: return
    // This is true when the chunk just taken was the last one and the buffer is primed.
    val hadInitialUndoState = undoBuffer.chunks.isEmpty() && undoBuffer.primed
    val nextUndoSnapshot =
        withContext(Dispatchers.IO) {
            // The redo snapshot is captured before the restore so that it holds the state from
            // before the undo.
            captureRedoSnapshot(undoBuffer, keepSource, sourceFile, targetFile, undoAvailable, editState)
        }
    val success =
        withContext(Dispatchers.IO) {
            restoreSnapshot(targetFile, hadInitialUndoState, previousSnapshot)
        }
    if (success) {
        // Undo stays available unless the restore went back to the initial state.
        undoAvailable.value = !hadInitialUndoState
        val redoChunks = undoBuffer.redoChunks
        if (undoBuffer.chunks.isEmpty()) undoBuffer.primed = false
        if (nextUndoSnapshot != null) {
            redoChunks.addLast(nextUndoSnapshot)
        } else {
            // A null redo snapshot empties the redo stack instead of leaving an older entry on
            // top.
            redoChunks.clear()
        }
        undoBuffer.trimToBudget()
        currentSnapshot.value = null
        // Clearing the cached snapshot and raising the version makes the viewer render the file
        // again.
        renderVersion.intValue = renderVersion.intValue + 1
        resultCallback(undoAvailable.value)
    } else {
        // Put the snapshot back so the undo can be retried
        undoBuffer.chunks.addLast(previousSnapshot)
        onError(resources.value.getString(R.string.xlsx_fail_undo))
    }
}
