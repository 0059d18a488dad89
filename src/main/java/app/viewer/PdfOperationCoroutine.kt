/*
 * Runs one PDF edit as a suspendable step: while holding a shared mutex it obtains the document
 * bytes, transforms them on PdfWorker, and hands the original and edited bytes to
 * DocumentUtils.commitEdit. A missing-form-fields or null-result outcome writes a message to
 * statusState and returns without committing. After a commit, finishEdit clears the page list and
 * cleanup task, zeroes cancelState and shows a toast.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.editor.DocumentSource
import app.editor.PdfFormReader
import app.media4.ToastHelper
import app.ui.core.PageList
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import np.NPFog
import androidx.compose.runtime.MutableIntState

/**
 * Edits the current PDF under [mutex]: mode 0 flattens its form fields, any other mode removes its annotations.
 */
class PdfOperationCoroutine(private val mutex: Mutex, private val pageList: PageList, private val cleanup: CleanupTask2, private val context: Context, private val pdfBytesState: MutableState<ByteArray?>, private val source: DocumentSource, private val fileHandleState: MutableState<Any?>, private val bytesState: MutableState<ByteArray?>, private val resourcesState: State<Resources>, private val statusState: MutableState<String>, private val cache: ByteArrayCache, private val settings: ActionSettings, private val callback: ke.c_2, private val flagState: MutableState<Boolean>, private val progressState: MutableState<Boolean>, private val file: File, private val outputState: MutableState<Any?>, private val tempState: MutableState<Any?>, private val handleA: MutableIntState, private val handleB: MutableIntState, private val stepState: MutableState<Any?>, private val auxState: MutableState<Any?>, private val cancelState: MutableIntState, private val mode: Int) {
    /**
     * The whole body runs inside the lock, so a concurrent run holding the same mutex waits rather
     * than reading or committing bytes mid-edit.
     */
    suspend fun run() {
        mutex.withLock {
            // Reuse the bytes already in memory, or load the document on the IO dispatcher
            val bytes = pdfBytesState.value
                ?: withContext(Dispatchers.IO) { loadDocumentBytes(context, source, fileHandleState, bytesState) }
            // Any mode other than 0, such as 1 or -1, takes the annotation-removal branch.
            if (mode == 0) {
                // Flattening needs a document with form fields
                val hasFormFields = withContext(Dispatchers.IO) { PdfFormReader.formFields(bytes).isNotEmpty() }
                // An empty field list stops here, so a PDF without forms is never flattened or
                // committed.
                if (!hasFormFields) {
                    statusState.value = getString(NPFog.d(2132455230))
                    return@withLock
                }
                val result = PdfWorker.runTask { flattenPdf(bytes) }
                // A null result means the worker produced nothing, and the document stays as it
                // was.
                if (result == null) {
                    statusState.value = getString(NPFog.d(2132455368))
                    return@withLock
                }
                // Passes both the pre-edit bytes and the result, tagged with an operation name, so
                // the commit sees both versions.
                DocumentUtils.commitEdit(cache, settings, callback, flagState, progressState, pdfBytesState, file, outputState, tempState, handleA, handleB, stepState, auxState, bytes, result, "pdf.flatten")
                finishEdit(NPFog.d(2132455377))
            } else {
                val result = PdfWorker.runTask { removeAnnotations(bytes) }
                if (result == null) {
                    statusState.value = getString(NPFog.d(2132455369))
                    return@withLock
                }
                DocumentUtils.commitEdit(cache, settings, callback, flagState, progressState, pdfBytesState, file, outputState, tempState, handleA, handleB, stepState, auxState, bytes, result, "pdf.removeannotations")
                finishEdit(NPFog.d(2132455412))
            }
        }
    }

    // Resets the page state and replaces any visible toast with the result message
    private fun finishEdit(messageId: Int) {
        // Runs only after a successful commit, never on the failure returns.
        pageList.clear()
        cleanup.clear()
        DocumentUtils.setCount(cancelState, 0)
        val message = getString(messageId)
        // The weak reference may already be cleared, in which case there is nothing to cancel.
        ToastHelper.currentToast?.get()?.cancel()
        // Uses the application context rather than the caller's context to build the toast.
        val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
        ToastHelper.currentToast = WeakReference(toast)
        toast.show()
    }

    private fun getString(id: Int): String {
        // Reads the state on each call, so the current Resources value is used.
        return resourcesState.value.getString(id)
    }
}
