/*
 * Rolls back unsaved document drafts. One routine swaps new bytes into a DOCX session and reloads
 * it, restoring the earlier draft if the reload fails. Two others discard a DOCX or ODT draft and
 * rebuild the editor from a fresh load. All three share Compose state with their caller:
 * pendingToken tracks handled discard requests, stateFlow receives load results and DocumentEditor
 * is updated in place. File work runs on Dispatchers.IO, while state writes, rebuilds and toasts
 * stay in the calling context.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.cynevex.universalfileopener.R
import app.docx.DocumentEditor
import app.docx.DocxEditSession
import document.DocxLoadResult
import document.OdtLoadResult
import app.docx.OpenDocumentEditor
import app.docx.PageApi
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import logging.logError
import np.NPFog
import state.increment
import toast.lastToast

/** Writes [bytes] into the session and reloads it. If the write went through
 * and a later step fails or is cancelled, the previous draft is written back.
 * Always bumps [pendingToken] when it returns normally. */
suspend fun discardDocxDraft(
    document: DocumentEditor,
    session: DocxEditSession,
    bytes: ByteArray,
    pageApi: PageApi,
    resourceFlow: MutableState<Resources>,
    stateFlow: MutableState<DocxLoadResult?>,
    pendingToken: MutableIntState,
) {
    // restore becomes true only after importDraft reports no error, so the catch blocks roll back
    // only a draft that was actually replaced.
    var backup: ByteArray? = null
    var restore = false
    try {
        backup = withContext(Dispatchers.IO) { session.exportDraft() }
        val writeError = withContext(Dispatchers.IO) { session.importDraft(bytes) }
        // A non-null result from importDraft means the write failed and nothing was replaced, so
        // the pending save is closed without a reload.
        if (writeError != null) {
            document.finishPendingSave()
        } else {
            restore = true
            val result = loadDocx(pageApi, resourceFlow, session)
            val loaded = result.document
            if (loaded != null) {
                stateFlow.value = result
                document.setDocument(loaded)
            } else {
                // The reload gave no document, so the backup is committed back; a null error
                // clears restore, and finishPendingSave runs either way.
                val commitError = withContext(Dispatchers.IO) { session.commitDraft(backup) }
                if (commitError == null) {
                    restore = false
                }
                document.finishPendingSave()
            }
        }
    } catch (e: CancellationException) {
        val saved = backup
        if (restore && saved != null) {
            // The rollback has to finish even though the caller was cancelled.
            withContext(NonCancellable + Dispatchers.IO) { session.importDraft(saved) }
        }
        document.finishPendingSave()
        throw e
    } catch (e: Exception) {
        val saved = backup
        val restoreError = if (restore && saved != null) {
            // Unlike the cancellation path, this rollback runs in a cancellable context.
            withContext(Dispatchers.IO) { session.importDraft(saved) }
        } else {
            null
        }
        // The error is logged only when the rollback returned null or was not needed; the function
        // then falls through to the token bump.
        if (restoreError == null) {
            logError(resourceFlow.value.getString(NPFog.d(2143490444)), e)
        }
        document.finishPendingSave()
    }
    increment(pendingToken, 1)
}

/** Discards the DOCX draft for a new, non-zero [token] and reloads the
 * session, then runs [onRunLoaded] with false. */
suspend fun discardRunLoaded(
    token: Int,
    context: Context,
    onRunLoaded: (Boolean) -> Unit,
    pendingToken: MutableIntState,
    sessionFlow: MutableState<DocxEditSession?>,
    file: File,
    resourceFlow: MutableState<Resources>,
    pageApi: PageApi,
    stateFlow: MutableState<DocxLoadResult?>,
    document: DocumentEditor,
) {
    // With pendingToken at 3, token 3 returns at the next check, while token 4 is stored before
    // the session is read, so it is not retried even if the session is null.
    if (token == 0) return
    if (token == pendingToken.intValue) return
    pendingToken.intValue = token
    val session = sessionFlow.value ?: return
    val discarded = withContext(Dispatchers.IO) { session.discardDraft(file) }
    if (discarded == null) {
        val message = resourceFlow.value.getString(R.string.docx_msg_couldn_t_discard_the_draft_changes)
        // An earlier toast still reachable through the weak reference is cancelled so messages
        // replace each other; onRunLoaded is skipped on this path.
        lastToast?.get()?.cancel()
        val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
        lastToast = WeakReference(toast)
        toast.show()
        return
    }
    val result = loadDocx(pageApi, resourceFlow, session)
    stateFlow.value = result
    // stateFlow takes the result even without a document; the editor is rebuilt only when one
    // loaded.
    result.document?.let { DocumentEditor.rebuild(document, it) }
    onRunLoaded(false)
}

/** Discards the ODT draft for a new, non-zero [token] and reloads the
 * editor, then runs [onRunLoaded] with false. */
suspend fun discardOdtDraft(
    token: Int,
    context: Context,
    onRunLoaded: (Boolean) -> Unit,
    pendingToken: MutableIntState,
    editorFlow: MutableState<OpenDocumentEditor?>,
    file: File,
    resourceFlow: MutableState<Resources>,
    pageApi: PageApi,
    stateFlow: MutableState<OdtLoadResult?>,
    document: DocumentEditor,
) {
    if (token == 0 || token == pendingToken.intValue) return
    pendingToken.intValue = token
    val editor = editorFlow.value ?: return
    val discarded = withContext(Dispatchers.IO) { editor.discardDraft(file) }
    if (discarded == null) {
        val message = resourceFlow.value.getString(R.string.odt_msg_couldn_t_discard_the_draft_changes)
        lastToast?.get()?.cancel()
        val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
        lastToast = WeakReference(toast)
        toast.show()
        return
    }
    // Unlike the DOCX path, the ODT reload takes only pageApi and the editor.
    val result = loadOdt(pageApi, editor)
    stateFlow.value = result
    result.document?.let { DocumentEditor.rebuild(document, it) }
    onRunLoaded(false)
}
