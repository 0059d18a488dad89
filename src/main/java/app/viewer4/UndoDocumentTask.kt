/*
 * Undoes one document edit. It pops the last pending change and snapshots the current output file.
 * It then reverts the database copy on the IO dispatcher, either to the popped change or, when
 * that was the last change of a dirty session, to the original. If the revert fails, the change is
 * pushed back and an error message is sent. On success it updates redo history and the Compose
 * undo/redo lists, reloads the document into UI state, optionally checks DOCX output, reports the
 * new undo state and shows a toast.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.cynevex.universalfileopener.R
import app.preview.DocumentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.encoding.ToastHelper
import app.document3.Database
import app.document3.DocumentSession
import java.lang.ref.WeakReference

class UndoDocumentTask(
    val session: DocumentSession,
    val onMessage: (Any?) -> Unit,
    val undoStack: SnapshotStateList<Any?>,
    val redoStack: SnapshotStateList<Any?>,
    val documentType: DocumentType,
    val onUndoResult: (Any?) -> Unit,
    val context: Context,
    val database: Database,
    val stateA: MutableState<Any?>,
    val stateB: MutableState<Any?>,
    val stateC: MutableIntState,
    val stateD: MutableState<Any?>,
    val lruCache: LruCache,
    val stateE: MutableState<Any?>,
    val stateF: MutableState<Any?>,
    val stateG: MutableState<Any?>,
    val stateH: MutableState<Any?>,
    val stateI: MutableState<Any?>,
    val stateJ: MutableState<Any?>,
    val stateK: MutableState<Any?>,
    val stateL: MutableState<Any?>,
    val stateM: MutableState<Any?>,
    val stateN: MutableState<Any?>,
    val stateO: MutableState<Any?>,
    val stateP: MutableState<Any?>,
    val stateQ: MutableState<Any?>,
    val stateR: MutableState<Any?>,
    val stateS: MutableState<Any?>,
    val stateT: MutableState<Any?>,
    val pendingA: t1.u_2,
    val pendingB: t1.u_2,
    val pendingC: t1.u_2,
) {
    suspend fun invokeSuspend() {
        // With nothing pending the task returns without side effects.
        val popped = session.pending.removeLastOrNull() ?: return
        val targetFile = resolveOutputFile(database, stateA, stateB)
        // The snapshot is taken before reverting, so it captures the state being undone; a null
        // snapshot clears the redo history below.
        val snapshot = withContext(Dispatchers.IO) { snapshotDocument(session, targetFile) }
        // The last pending undo of a dirty session goes back to the original document
        val restoreOriginal = session.pending.isEmpty() && session.dirty
        val reverted = withContext(Dispatchers.IO) { revertDocument(restoreOriginal, database, popped) }
        if (!reverted) {
            // The popped change is re-added so the same undo can be retried; stateC is still
            // incremented.
            session.pending.addLast(popped)
            setCounter(stateC, stateC.intValue + 1)
            onMessage((stateD.value as Resources).getString(R.string.pdf_msg_couldn_t_undo))
            return
        }
        // stateA is false only when the original was restored. Because resolveOutputFile reads it,
        // the output file is resolved again below rather than reusing targetFile.
        stateA.value = !restoreOriginal
        val redoHistory = session.redoHistory
        if (session.pending.isEmpty()) {
            session.dirty = false
        }
        if (snapshot != null) {
            redoHistory.addLast(snapshot)
        } else {
            redoHistory.clear()
        }
        session.updateState()
        // The Compose lists mirror the move: one entry comes off the undo list and a null
        // placeholder goes onto the redo list.
        undoStack.removeAt(undoStack.lastIndex)
        redoStack.add(null)
        setCounter(stateC, stateC.intValue + 1)
        val outputFile = resolveOutputFile(database, stateA, stateB)
        val loaded = withContext(Dispatchers.IO) { loadDocument(outputFile, documentType, lruCache) }
        val ok = applyEditResult(
            stateE,
            stateF,
            stateG,
            stateH,
            stateI,
            stateJ,
            stateK,
            stateL,
            stateM,
            stateN,
            stateO,
            stateP,
            stateQ,
            stateR,
            stateS,
            loaded
        )
        // stateG is cleared after applying the result, whether or not applyEditResult succeeded.
        stateG.value = null
        // The DOCX check runs only for Docx documents that loaded successfully; every other case
        // passes false to setUploading.
        val docxChecked = if (ok && documentType == DocumentType.Docx) {
            withContext(Dispatchers.IO) { checkDocx(outputFile) }
        } else {
            false
        }
        setUploading(stateT, docxChecked)
        onUndoResult(computeUndoState(pendingA, pendingB, pendingC, stateA))
        val value = (stateD.value as Resources).getString(R.string.office_msg_undone)
        // The previous toast is cancelled so messages do not queue up, and it is held only through
        // a WeakReference.
        ToastHelper.lastToast?.get()?.cancel()
        val t = Toast.makeText(context.applicationContext, value, Toast.LENGTH_SHORT)
        ToastHelper.lastToast = WeakReference(t)
        t.show()
    }
}
