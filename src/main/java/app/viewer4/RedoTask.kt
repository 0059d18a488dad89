/*
 * Performs one redo step on a document session. It pops the newest redo entry, loads a snapshot
 * for the undo history, writes the redo bytes into the document, then exports fresh content into
 * the many screen states. It also adjusts the undoStack and redoStack snapshot lists. Only
 * loading, writing, export and flushing move to the IO dispatcher; state changes and the toast
 * happen in the caller's context.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.cynevex.universalfileopener.R
import app.document3.Database
import app.document3.DocumentSession
import app.preview.DocumentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.encoding.ToastHelper
import java.lang.ref.WeakReference

internal class RedoTask(
    private val pageCache: DocumentSession,
    private val onFinished: (Any?) -> Unit,
    private val undoStack: SnapshotStateList<Any?>,
    private val redoStack: SnapshotStateList<Any?>,
    private val fileType: DocumentType,
    private val onResult: (Any?) -> Unit,
    private val appContext: Context,
    private val document: Database,
    private val isLoading: MutableState<Boolean>,
    private val isRunning: MutableState<Boolean>,
    private val historyIndex: MutableIntState,
    private val resourcesState: MutableState<Resources>,
    private val lruCache: LruCache,
    private val mainState: MutableState<Any?>,
    private val backupState: MutableState<Any?>,
    private val cursorState: MutableState<Any?>,
    private val zoomState: MutableState<Any?>,
    private val scrollState: MutableState<Any?>,
    private val selectionState: MutableState<Any?>,
    private val filterState: MutableState<Any?>,
    private val sortState: MutableState<Any?>,
    private val gridState: MutableState<Any?>,
    private val paletteState: MutableState<Any?>,
    private val toolState: MutableState<Any?>,
    private val layerState: MutableState<Any?>,
    private val markerState: MutableState<Any?>,
    private val anchorState: MutableState<Any?>,
    private val sourceState: MutableState<Any?>,
    private val targetState: MutableState<Any?>
) {
    suspend fun run() {
        // An empty redo history means there is nothing to redo, so no state is touched.
        val redoBytes = pageCache.redoHistory.removeLastOrNull() ?: return
        val outputFile = DocumentPartBuilder.resolveOutputFile(document, isLoading, isRunning)
        // This is read before isLoading is set to true further down, so it keeps the flag as it
        // was when the redo began. It becomes undoBaseFlag only when the undo history was empty.
        val needsSave = !isLoading.value
        // Order matters: the snapshot is loaded before the redo bytes are written.
        val snapshot = withContext(Dispatchers.IO) { FileLoadContinuation2(pageCache, outputFile, null, 1).run() }
        val redoOk = withContext(Dispatchers.IO) { WriteBytesJob(document, redoBytes, null, 1).run() }
        if (!redoOk) {
            // Put the entry back so the redo can be tried again
            pageCache.redoHistory.addLast(redoBytes)
            DocumentPartBuilder.setIntState(historyIndex, historyIndex.value + 1)
            onFinished(resourcesState.value.getString(R.string.pdf_msg_couldn_t_redo))
            return
        }
        isLoading.value = true
        val undoStack = pageCache.undoHistory
        // A null snapshot empties the undo history and resets undoBaseFlag instead of adding an
        // entry.
        if (snapshot != null) {
            if (undoStack.isEmpty()) {
                pageCache.undoBaseFlag = needsSave
            }
            undoStack.addLast(snapshot)
        } else {
            undoStack.clear()
            pageCache.undoBaseFlag = false
        }
        pageCache.notifyChanged()
        // Each successful redo drops the last element of undoStack and appends a null entry to
        // redoStack.
        this.undoStack.removeAt(this.undoStack.lastIndex)
        redoStack.add(null)
        DocumentPartBuilder.setIntState(historyIndex, historyIndex.value + 1)
        val content = withContext(Dispatchers.IO) { ExportSuspendTask(document, fileType, lruCache, null, 1).run() }
        val applied = DocumentPartBuilder.applyContent(
            mainState,
            backupState,
            cursorState,
            zoomState,
            scrollState,
            selectionState,
            filterState,
            sortState,
            gridState,
            paletteState,
            toolState,
            layerState,
            markerState,
            anchorState,
            sourceState,
            content
        )
        cursorState.value = null
        // Flushing runs only for Docx documents whose content was applied; in every other case the
        // upload flag is set to false.
        val flushed = if (!applied || fileType != DocumentType.Docx) {
            false
        } else {
            withContext(Dispatchers.IO) { FlushStep(document, null, 3).run() }
        }
        DocumentPartBuilder.setUploading(targetState, flushed)
        onResult(true)
        val message = resourcesState.value.getString(R.string.office_msg_redone)
        // Replace any toast that is still showing
        ToastHelper.lastToast?.get()?.cancel()
        val toast = Toast.makeText(appContext.applicationContext, message, Toast.LENGTH_SHORT)
        // Only a weak reference is kept, so a later task cancels this toast only if it is still
        // reachable.
        ToastHelper.lastToast = WeakReference(toast)
        toast.show()
    }
}
