/*
 * Appends a second PDF, read from pdfSource, to the document open in the viewer, holding the scope
 * mutex for the whole run. run() measures the current document, reads the second one capped to the
 * space left under the size limit, and runs ByteListCheck twice: mode 0 to reject form or
 * signature documents, then mode 1 to merge. DocumentUtils.applyPdfChange then receives the old
 * and merged bytes together with the shared UI state holders. Each failure returns early, with a
 * message set in statusState or shown as a toast.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.document2.EditorReplayBase
import app.document2.SignatureError
import app.media4.ToastHelper
import com.cynevex.universalfileopener.R
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import np.NPFog
import androidx.compose.runtime.MutableIntState

class PdfCombineJob(val scope: Mutex, val appContext: Context, val inputFileState: MutableState<File>, val pdfBytesState: MutableState<ByteArray?>, 
                val resourcesState: MutableState<Resources>, val statusState: MutableState<String?>,
                val pdfSource: android.net.Uri, 
                val fileState: EditorReplayBase, val signatureState: MutableState<Int>, 
                val pdfOptions: MutableState<PdfExportOptions>, val workflow: ByteArrayCache, 
                val progressReporter: ActionSettings, val bufferState: (Int) -> Any?,
                val outputState: MutableState<String?>, val pendingState: MutableState<Any?>, val cacheFile: File, val tempState: MutableState<File?>, 
                val errorState: MutableState<String?>, val listState: MutableIntState, 
                val extraState: MutableIntState, val formState: MutableState<Boolean>, val flagState: MutableState<Boolean>) {
    /**
     * Callers that share the same Mutex queue here, because every step up to the final toast runs
     * inside withLock.
     */
    suspend fun run() {
        scope.withLock {
            val inputFile = inputFileState.value
            val cachedBytes = pdfBytesState.value
            // Bytes already in memory are measured directly; otherwise the file length is read on
            // the IO dispatcher.
            val currentSize = if (cachedBytes == null) {
                withContext(Dispatchers.IO) { inputFile.length() }
            } else {
                cachedBytes.size.toLong()
            }
            // The combined document may not exceed 80 MiB.
            if (currentSize >= 80L * 1024L * 1024L) {
                val msg = resourcesState.value.getString(NPFog.d(2132455364))
                statusState.value = msg
                return
            }
            // For example, a 30 MiB document leaves 83,886,080 − 31,457,280 = 52,428,800 bytes for
            // the second PDF.
            val remaining = (80L * 1024L * 1024L - currentSize)
            // The read is given the remaining budget, and a null or empty result is reported as a
            // toast rather than in statusState.
            val secondBytes = withContext(Dispatchers.IO, PdfTask(appContext, pdfSource, remaining)) as ByteArray?
            if (secondBytes == null || secondBytes.isEmpty()) {
                val msg = resourcesState.value.getString(NPFog.d(2132455396))
                showToast(appContext, msg)
                return
            }
            // The size is checked again here instead of trusting the cap. With 50 MiB remaining, a
            // 60 MiB result gets the same size message as an oversized original.
            if (secondBytes.size > remaining) {
                val msg = resourcesState.value.getString(NPFog.d(2132455364))
                statusState.value = msg
                return
            }
            // When nothing is cached, the current document is loaded from fileState with the
            // signature and export options.
            val bytes = pdfBytesState.value
                ?: withContext(Dispatchers.IO, DocumentBytesLoader(appContext, fileState, signatureState, pdfOptions, 9)) as ByteArray?
            // Documents with forms or signatures cannot be merged.
            val mergeError = DocumentHelpers.runTask(
                ByteListCheck(0, bytes, secondBytes)
            ) as SignatureError?
            if (mergeError != null) {
                // This when is an expression with no else branch, so these two cases cover every
                // SignatureError value.
                val msg = when (mergeError) {
                    SignatureError.ActiveForm -> resourcesState.value.getString(R.string.pdf_combine_forms_unsupported)
                    SignatureError.Active -> resourcesState.value.getString(R.string.pdf_combine_signed_unsupported)
                }
                statusState.value = msg
                return
            }
            // A null result from mode 1 means the merge produced nothing, and the document is left
            // unchanged.
            val mergedBytes = DocumentHelpers.runTask(
                ByteListCheck(1, bytes, secondBytes)
            ) as ByteArray?
            if (mergedBytes == null) {
                val msg = resourcesState.value.getString(NPFog.d(2132455395))
                statusState.value = msg
                return
            }
            // Both the pre-merge bytes and the merged bytes are passed in, under the "pdf.combine"
            // label.
            DocumentUtils.applyPdfChange(workflow, progressReporter, bufferState, outputState, pendingState, pdfBytesState, cacheFile, tempState, errorState, listState, extraState, formState, flagState, bytes, mergedBytes, "pdf.combine")
            val msg = resourcesState.value.getString(NPFog.d(2132455372))
            showToast(appContext, msg)
        }
    }

    // Replaces any toast still on screen with the new one.
    private fun showToast(context: Context, text: String) {
        // lastToast is only a weak reference, so get() may return null and the cancel is then
        // skipped.
        val previous = ToastHelper.lastToast
        if (previous != null) {
            previous.get()?.cancel()
        }
        val toast = Toast.makeText(context.applicationContext, text, Toast.LENGTH_SHORT)
        // The new toast is stored before show(), so the next call can cancel it.
        ToastHelper.lastToast = WeakReference(toast)
        toast.show()
    }
}
