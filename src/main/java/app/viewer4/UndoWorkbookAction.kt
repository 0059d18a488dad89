/*
 * Undoes the newest workbook edit. It pops the last undo entry, then on the IO dispatcher takes a
 * redo snapshot and writes that entry back to the target file. If the write succeeds, it updates
 * the undo and redo history and the Compose state. If the write fails, the entry goes back onto
 * the undo history.
 */
package app.viewer4

import android.content.res.Resources
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.batch.FileOpsContinuation
import app.document3.DocumentSession
import com.cynevex.universalfileopener.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun undoWorkbookAction(
    session: DocumentSession,
    onResult: (Boolean) -> Unit,
    onError: (String) -> Unit,
    keepOriginal: Boolean,
    sourceFile: File,
    targetFile: File,
    canUndoState: MutableState<Boolean>,
    statusState: MutableState<Any?>,
    enabledState: MutableState<Any?>,
    revisionCounter: MutableIntState,
    resourcesState: MutableState<Resources>
) {
    // With an empty history this returns early, so neither callback runs.
    val undoEntry = session.undoHistory.removeLastOrNull() ?: return
    // This is read before the writes. It is true only when the popped entry was the last one and
    // the session had pending changes.
    val restoreDirtyState = session.undoHistory.isEmpty() && session.pending

    val redoSnapshot = withContext(
        Dispatchers.IO,
        FileLoadSuspend(session, keepOriginal, sourceFile, targetFile, canUndoState, statusState, null, 1)
    )
    val writesOk = withContext(
        Dispatchers.IO,
        FileOpsContinuation(targetFile, restoreDirtyState, undoEntry, null, 14)
    )
    if (writesOk) {
        canUndoState.value = !restoreDirtyState
        if (session.undoHistory.isEmpty()) session.pending = false
        // A null snapshot clears the redo history, so no older redo entries remain.
        if (redoSnapshot != null) session.redoHistory.addLast(redoSnapshot) else session.redoHistory.clear()
        session.refresh()
        enabledState.value = null
        setRevision(revisionCounter, revisionCounter.intValue + 1)
        onResult(canUndoState.value)
    } else {
        // Pushing the entry back leaves the undo history as it was before the call.
        session.undoHistory.addLast(undoEntry)
        onError(resourcesState.value.getString(R.string.xlsx_fail_undo))
    }
}
