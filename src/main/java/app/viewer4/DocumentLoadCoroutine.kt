/*
 * Loads a document for display and publishes each outcome through Compose state holders rather
 * than return values. DocumentLoadCoroutine reads a preview, optionally runs a pre-check, then
 * reads the entries, doing the file work on Dispatchers.IO. Each reported error gets its text from
 * a string resource of progressState's Resources, is stored in messageState, and is handed to
 * reportLoadError together with the current resultState and errorState callbacks. A preview that
 * loaded suppresses the later error reports. DocumentOpenCoroutine only forwards its fields to
 * openDocument inside runDocumentSession.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.MutableState
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog
import app.viewer3.reportLoadError
import app.document3.DocumentEntry
import app.document3.DocumentOptions
import app.document3.DocumentPreview
import app.document3.DocumentTooLargeException
import app.document3.PreCheckFlagged
import app.document3.PreCheckPassed
import app.document3.PreCheckRedirect
import androidx.compose.runtime.MutableIntState

class DocumentLoadCoroutine(
    val file: File,
    val allowRetry: Boolean,
    val docState: MutableState<DocumentPreview?>,
    val progressState: MutableState<Resources>,
    val messageState: MutableState<String?>,
    val errorState: MutableState<(Any?) -> Unit>,
    val resultState: MutableState<() -> Unit>,
    val loadedState: MutableState<PreCheckRedirect?>,
    val pageState: MutableState<Boolean>,
    val coroutineContext: MutableState<List<DocumentEntry>>,
    val documentState: MutableState<DocumentEntry?>
) {
    /** Loads the preview and the entries of [file]; every failure ends in a message passed to [reportLoadError]. */
    suspend fun invoke() {
        // The preview is stored first because every later branch checks docState to decide whether
        // a failure still has to be reported.
        docState.value = withContext(Dispatchers.IO) {
            readDocumentPreview(file)
        }
        // Files above 1 MiB need a preview to be shown at all.
        if (file.length() > 1048576L && docState.value == null) {
            messageState.value = progressState.value.getString(NPFog.d(2143492310))
            reportLoadError(requireNotNull(messageState.value), resultState.value, errorState.value)
            return
        }
        // The pre-check runs only when allowRetry is set. A redirect or a flag is handed to the
        // caller through loadedState or pageState and ends loading. A null result is an error
        // unless a preview exists, and PreCheckPassed falls through to reading the entries.
        if (allowRetry) {
            val result = withContext(Dispatchers.IO) {
                checkDocument(file)
            }
            when (result) {
                is PreCheckRedirect -> {
                    loadedState.value = result
                    return
                }
                PreCheckFlagged -> {
                    pageState.value = true
                    return
                }
                null -> {
                    if (docState.value != null) return
                    messageState.value = progressState.value.getString(NPFog.d(2143492310))
                    reportLoadError(requireNotNull(messageState.value), resultState.value, errorState.value)
                    return
                }
                PreCheckPassed -> Unit
            }
        }
        // runCatching also captures CancellationException, so that exception is rethrown below to
        // keep coroutine cancellation working.
        val result2 = runCatching {
            withContext(Dispatchers.IO) {
                readDocumentEntries(file)
            }
        }
        result2.onSuccess { entries ->
            coroutineContext.value = entries
            documentState.value = entries.firstOrNull()
            // An empty entry list leaves documentState null, and the error is reported only when
            // there is also no preview. For example, zero entries and no preview gives the
            // message, while zero entries with a preview shows the preview alone.
            if (documentState.value == null && docState.value == null) {
                val message = progressState.value.getString(NPFog.d(2143492299))
                messageState.value = message
                reportLoadError(message, resultState.value, errorState.value)
            }
        }
        val let = result2.exceptionOrNull() ?: return
        if (let is CancellationException) throw let
        // Once a preview is present, read failures other than cancellation end without a message.
        if (docState.value != null) return
        if (let is DocumentTooLargeException) {
            messageState.value = progressState.value.getString(NPFog.d(2143492310))
            reportLoadError(requireNotNull(messageState.value), resultState.value, errorState.value)
            return
        }
        val fileState = withContext(Dispatchers.IO) {
            diagnoseLoadFailure(file)
        }
        // The message is chosen by the ordinal of the diagnosed reason, so reordering that enum's
        // constants changes which text is shown. Only ordinal 1 formats fileState.detail into its
        // string.
        val let2 = when (fileState.reason.ordinal) {
            0 -> progressState.value.getString(NPFog.d(2143492308))
            1 -> progressState.value.getString(NPFog.d(2143492298), fileState.detail)
            2 -> progressState.value.getString(NPFog.d(2143492309))
            3 -> progressState.value.getString(NPFog.d(2143492299))
            else -> throw NoWhenBranchMatchedException()
        }
        messageState.value = let2
        reportLoadError(requireNotNull(messageState.value), resultState.value, errorState.value)
    }
}

class DocumentOpenCoroutine(
    val context: Context,
    val onDone: (Any?) -> Unit,
    val onError: (Any?) -> Unit,
    val path: String,
    val items: ArrayList<Any?>,
    val allowRetry: Boolean,
    val file: File,
    val cacheFile: File,
    val viewerState: MutableState<Any?>,
    val messageState: MutableState<Any?>,
    val loadingState: MutableState<Any?>,
    val options: DocumentOptions,
    val pageIndexState: MutableIntState,
    val zoomState: MutableState<Any?>,
    val pageCountState: MutableIntState,
    val request: DocumentRequest,
    val documentState: MutableState<Any?>
) {
    /** Opens [file] inside a document session bound to [request]. */
    suspend fun invoke() {
        // Session setup is delegated to runDocumentSession with request, documentState and
        // loadingState, and loadingState is also passed on to openDocument.
        runDocumentSession(context, request, documentState, loadingState) {
            openDocument(
                context, onDone, onError, path, items, allowRetry, file, cacheFile,
                viewerState, messageState, loadingState, options, pageIndexState, zoomState, pageCountState
            )
        }
    }
}
