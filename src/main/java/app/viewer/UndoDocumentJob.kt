/*
 * Undoes the latest edit of a document. It takes the last chunk off the history buffer, applies
 * that chunk to the working file off the main thread, and reloads the viewer from the result. The
 * counter is bumped whether or not the undo succeeds. After a reload, the result is spread over
 * the viewer's state holders, the saving flag and the pending-edit callback are updated, and a
 * short toast confirms the undo.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.document2.ByteChunkBuffer
import app.document2.EditorScratch
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.items.PageList
import app.media4.ToastHelper
import app.office2.OfficeFamily
import com.cynevex.universalfileopener.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

internal suspend fun UndoDocumentJob(
    history: ByteChunkBuffer,
    fileProvider: EditorScratch,
    undoFlag: MutableState<Boolean>,
    stateFlag: MutableState<Boolean>,
    counter: MutableIntState,
    showMessage: (String) -> Unit,
    fileFormat: OfficeFamily,
    pendingJobs: PageList,
    completedJobs: PageList,
    resourcesState: MutableState<Resources>,
    context: Context,
    initialState: MutableState<ViewerContent?>,
    afterState: MutableState<Boolean?>,
    modeState: MutableState<Boolean?>,
    viewState: MutableState<Boolean?>,
    layoutState: MutableState<ImageFormatCatalog?>,
    editState: MutableState<Boolean?>,
    draftState: MutableState<Boolean?>,
    draftFlag: MutableState<Boolean?>,
    saveState: MutableState<Boolean?>,
    saveDialogContent: ViewerContent?,
    loadState: MutableState<Boolean?>,
    printState: MutableState<Boolean?>,
    shareState: MutableState<Boolean?>,
    exportState: MutableState<Boolean?>,
    doneState: MutableState<Boolean?>,
    importState: MutableState<Boolean?>,
    syncState: MutableState<Boolean?>,
    onUndone: (Boolean) -> Unit,
    optionsA: SnapshotStateList<Any?>,
    optionsB: SnapshotStateList<Any?>,
    optionsC: SnapshotStateList<Any?>,
) {
    // An empty history ends the call with no state changed.
    val chunk = history.chunks.removeLastOrNull() ?: return
    // Reading the old state and writing the file are disk IO, so they run off the main thread.
    val currentFile = resolveWorkingFile(fileProvider, undoFlag, stateFlag)
    // The state is read from the file as it is before this undo, so it can be kept in the spare
    // list afterward.
    val old = withContext(Dispatchers.IO) {
        SuspendFileLoad(history, currentFile)
    }

    // True only for the last chunk of a primed buffer; for example, with one chunk left and primed
    // set it is true, and undoFlag then becomes false.
    val wasPrimed = history.chunks.isEmpty() && history.primed
    val ok = withContext(Dispatchers.IO) {
        BackgroundJob2(undoFlag = wasPrimed, fileProvider = fileProvider, chunk = chunk)
    }
    // On failure the chunk is put back on the end, so the next undo tries it again, and the
    // counter still moves.
    if (!ok) {
        history.chunks.addLast(chunk)
        setIntState(counter, counter.intValue + 1)
        showMessage(resourcesState.value.getString(R.string.pdf_msg_couldn_t_undo))
        return
    }

    undoFlag.value = !wasPrimed

    // A null old state clears the spare list, otherwise the old state is appended, and the buffer
    // is trimmed to its budget afterward.
    val redo = history.spare
    if (history.chunks.isEmpty()) history.primed = false
    if (old != null) redo.addLast(old) else redo.clear()
    history.trimToBudget()

    pendingJobs.removeAt(pendingJobs.lastIndex)
    completedJobs.add(null)
    setIntState(counter, counter.intValue + 1)

    // Resolved again with the undoFlag just set, so it can name a different file from the one read
    // before.
    val ref = resolveWorkingFile(fileProvider, undoFlag, stateFlag)

    val reloaded = withContext(Dispatchers.IO) {
        BookLoader(ref, fileFormat, saveDialogContent)
    }
    val changed = applyLoadResult(
        initialState = initialState,
        afterState = afterState,
        modeState = modeState,
        viewState = viewState,
        layoutState = layoutState,
        editState = editState,
        draftState = draftState,
        draftFlag = draftFlag,
        saveState = saveState,
        loadState = loadState,
        printState = printState,
        shareState = shareState,
        exportState = exportState,
        importState = importState,
        syncState = syncState,
        result = reloaded,
    )
    // Cleared after applyLoadResult, so whatever that call put in modeState does not last.
    modeState.value = null

    // Only a changed Docx is checked, off the main thread.
    val nowClean = if (!changed || fileFormat != OfficeFamily.Docx) false
    else withContext(Dispatchers.IO) {
        FileOperation2(ref)
    }
    setSavingFlag(doneState, nowClean)
    onUndone(hasPendingEdits(optionsA, optionsB, optionsC, undoFlag))

    val message = resourcesState.value.getString(R.string.office_msg_undone)
    // Replace any toast that is still showing.
    ToastHelper.lastToast?.get()?.cancel()
    // The toast is kept only through a weak reference, so ToastHelper does not keep it alive.
    val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
    ToastHelper.lastToast = WeakReference(toast)
    toast.show()
}
