/*
 * Redoes one document edit as a suspend lambda. It takes the newest snapshot from the redo stack,
 * reads the current file bytes, and restores the snapshot into the editor scratch on the IO
 * dispatcher. If that works, the read bytes go onto the undo stack, the pending and result lists
 * shift by one entry, the document is reloaded into the many UI states, and a toast confirms the
 * redo. If it fails, the snapshot goes back on the redo stack and an error text goes to the
 * callback.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.cynevex.universalfileopener.R
import app.document2.ByteChunkBuffer
import app.document2.EditorScratch
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.media4.ToastHelper
import app.office2.OfficeFamily

/**
 * One instance can be invoked repeatedly, and each call removes at most one redo entry for good,
 * since a failed restore puts it back.
 */
class RedoSuspendLambda(
    private val undoHistory: ByteChunkBuffer,
    private val callback: Function1<String, Unit>,
    private val pendingSet: SnapshotStateList<Any?>,
    private val resultSet: SnapshotStateList<Any?>,
    private val fileType: OfficeFamily,
    private val onRedone: Function1<Boolean, Unit>,
    private val appContext: Context,
    private val documentUri: EditorScratch,
    private val busyState: MutableState<Boolean>,
    private val pathState: MutableState<Boolean>,
    private val depthCounter: MutableIntState,
    private val resourcesState: MutableState<Resources>,
    private val coroutineScope: SaveDialogContent,
    private val initialModel: MutableState<Any?>,
    private val progressState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val cursorState: MutableState<Any?>,
    private val layoutState: MutableState<Any?>,
    private val viewState: MutableState<Any?>,
    private val historyState: MutableState<Any?>,
    private val markState: MutableState<Any?>,
    private val noteState: MutableState<Any?>,
    private val frameState: MutableState<Any?>,
    private val gridState: MutableState<Any?>,
    private val stampState: MutableState<Any?>,
    private val hintState: MutableState<Any?>,
    private val ruleState: MutableState<Any?>,
    private val cacheState: MutableState<Any?>,
    private val sessionState: MutableState<Any?>
) : suspend () -> Unit {

    override suspend fun invoke() {
        // An empty redo stack ends the call before any file is read or any state is touched.
        val popped = undoHistory.redoStack.removeLastOrNull() ?: return
        val workingFile = DocUtils.resolveWorkingFile(documentUri, busyState, pathState)
        // Read before the success branch sets busyState to true, so it reflects the state before
        // this redo.
        val isClean = !busyState.value

        // The current bytes must be read before the snapshot overwrites them, because they become
        // the new undo entry.
        val docSnapshot: ByteArray? = withContext(
            Dispatchers.IO,
            ReadFileAction2(
                undoHistory,
                workingFile,
                null,
                1
            )
        )

        val parseSuccess: Boolean = withContext(
            Dispatchers.IO,
            ParseSnapshotAction(
                documentUri,
                popped,
                null,
                1
            )
        )

        if (!parseSuccess) {
            // Put the snapshot back so the redo can be retried
            undoHistory.redoStack.addLast(popped)
            // The depth counter is raised on failure as well as on success.
            DocUtils.setCounter(depthCounter, depthCounter.intValue + 1)

            val errorMessage = resourcesState.value.getString(R.string.pdf_msg_couldn_t_redo)
            callback(errorMessage)

        } else {
            busyState.value = true

            val doPatch = isClean
            // Push the previous document state onto the undo stack
            val undoStack = undoHistory.undoStack
            if (docSnapshot != null) {
                val wasEmpty = undoStack.isEmpty()
                undoStack.addLast(docSnapshot)
                // Only the first undo entry records whether it matches the saved state. For
                // example, with an empty undo stack and busyState false before the redo,
                // bottomIsSaved becomes true.
                if (wasEmpty) {
                    undoHistory.bottomIsSaved = doPatch
                }
            } else {
                // When no current bytes could be read, there is nothing to push, so the whole undo
                // history is dropped and its bottom marked unsaved.
                undoStack.clear()
                undoHistory.bottomIsSaved = false
            }
            undoHistory.notifyChanged()

            // Each successful redo moves one entry: the last item leaves pendingSet and a null
            // placeholder joins resultSet. removeAt needs pendingSet to be non-empty here.
            pendingSet.removeAt(pendingSet.lastIndex)
            resultSet.add(null)
            DocUtils.setCounter(depthCounter, depthCounter.intValue + 1)

            // The document is reloaded from the scratch state that the parse step just replaced.
            val loaded: LoadedDocument = withContext(
                Dispatchers.IO,
                LoadDocumentAction(
                    documentUri,
                    fileType,
                    coroutineScope,
                    null,
                    1
                )
            )

            val applied = DocUtils.applyDocument(
                initialModel,
                progressState,
                errorState,
                cursorState,
                layoutState,
                viewState,
                historyState,
                markState,
                noteState,
                frameState,
                gridState,
                stampState,
                hintState,
                ruleState,
                cacheState,
                loaded
            )
            // errorState is reset after applyDocument no matter what that call stored in it.
            errorState.value = null

            // Cleanup runs only for Docx files whose load was applied. Every other case stores
            // false in sessionState.
            val cleanupSuccess = if (applied && fileType == OfficeFamily.Docx) {
                withContext(
                    Dispatchers.IO,
                    CleanupTask(
                        documentUri,
                        null,
                        3
                    )
                )
            } else {
                false
            }
            DocUtils.setBooleanState(sessionState, cleanupSuccess)

            onRedone(true)

            val message = resourcesState.value.getString(R.string.office_msg_redone)
            // Replace any toast that is still showing
            ToastHelper.lastToast?.get()?.cancel()
            // The application context keeps the toast from holding on to the caller's context. The
            // weak reference lets a later redo cancel this toast without keeping it alive.
            val toast = Toast.makeText(appContext.applicationContext, message, Toast.LENGTH_SHORT)
            ToastHelper.lastToast = WeakReference(toast)
            toast.show()
        }
    }
}
