/*
 * Finishes a save by clearing undo and redo history, the session and both override maps, and by
 * bumping reloadCounter on every call. Then, if there were unsaved changes, it runs a database job
 * and reloads the file on Dispatchers.IO, and feeds the loaded document into the view states. Only
 * a Docx document whose reload applied goes on to a further file operation, and that operation's
 * result sets the converted state. onBusyChanged(false) is called on every return path.
 */
package app.viewer4

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.document3.Database
import app.document3.DocumentSession
import app.preview.DocumentType
import app.support.FileOperationCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class SaveDocumentCoroutine(
    val session: DocumentSession,
    val cellOverrides: androidx.compose.runtime.snapshots.SnapshotStateMap<*, *>,
    val styleOverrides: androidx.compose.runtime.snapshots.SnapshotStateMap<*, *>,
    val documentType: DocumentType,
    val onBusyChanged: (Boolean) -> Unit,
    val undoStack: androidx.compose.runtime.snapshots.SnapshotStateList<*>,
    val redoStack: androidx.compose.runtime.snapshots.SnapshotStateList<*>,
    val insertedItems: androidx.compose.runtime.snapshots.SnapshotStateList<*>,
    val removedItems: androidx.compose.runtime.snapshots.SnapshotStateList<*>,
    val historyIndex: MutableIntState,
    val reloadCounter: MutableIntState,
    val hasUnsavedChanges: MutableState<Boolean>,
    val database: Database,
    val file: File,
    val cache: LruCache,
    val pagesState: MutableState<Any?>,
    val sheetsState: MutableState<Any?>,
    val pendingState: MutableState<Any?>,
    val rowsState: MutableState<Any?>,
    val columnsState: MutableState<Any?>,
    val cellsState: MutableState<Any?>,
    val stylesState: MutableState<Any?>,
    val mergedCellsState: MutableState<Any?>,
    val columnWidthsState: MutableState<Any?>,
    val rowHeightsState: MutableState<Any?>,
    val imagesState: MutableState<Any?>,
    val chartsState: MutableState<Any?>,
    val commentsState: MutableState<Any?>,
    val hyperlinksState: MutableState<Any?>,
    val textState: MutableState<Any?>,
    val convertedState: MutableState<Any?>
) {
    suspend operator fun invoke() {
        // History is cleared before the unsaved check, so it is dropped even when nothing needs
        // writing.
        clearEdits(undoStack, redoStack, insertedItems, removedItems, historyIndex)
        session.reset()
        cellOverrides.clear()
        styleOverrides.clear()
        // Adds one, so 4 becomes 5, which gives readers of the counter a changed value.
        setIntState(reloadCounter, reloadCounter.intValue + 1)
        if (!hasUnsavedChanges.value) {
            onBusyChanged(false)
            return
        }
        // The flag is cleared before the IO steps, so it stays false even if those steps throw.
        hasUnsavedChanges.value = false
        withContext(Dispatchers.IO, ClosableWorkerJob(database, null, 1))
        // Reload the saved file so the states reflect what was written.
        val document = withContext(Dispatchers.IO, FileLoadContinuation(file, documentType, cache, null, 0))
        val applyEditResult = applyEditResult(
            pagesState,
            sheetsState,
            pendingState,
            rowsState,
            columnsState,
            cellsState,
            stylesState,
            mergedCellsState,
            columnWidthsState,
            rowHeightsState,
            imagesState,
            chartsState,
            commentsState,
            hyperlinksState,
            textState,
            document
        )
        // pendingState is cleared whatever applyEditResult returned.
        pendingState.value = null
        // A failed apply or a non-Docx type sets the converted state to false without running the
        // file operation.
        if (!applyEditResult || documentType != DocumentType.Docx) {
            setUploading(convertedState, false)
            onBusyChanged(false)
            return
        }
        val uploaded =
            withContext(Dispatchers.IO, FileOperationCoroutine(15, file, null))
        // The Boolean returned by the file operation becomes the converted state.
        setUploading(convertedState, uploaded)
        onBusyChanged(false)
    }
}
