/*
 * Reorders the pages of the open PDF and saves the result, but only while the document on screen
 * still matches the one the request was made for. execute runs entirely under the shared Mutex, so
 * two jobs on the same lock cannot check and save at the same time. It compares captured values
 * with the live Compose states, loads bytes from memory or the persisted URI, rebuilds the PDF in
 * pageOrder, passes source and result to ActionUtils.savePdf, and reports the outcome through a
 * message state or a toast.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import np.NPFog
import app.encoding.ToastHolder
import app.document3.DocumentSource

class ReorderPdfJob(

    val scope: Mutex,
    val originHandle: PdfHandle,
    val request: StampRevision,
    val fileNameState: MutableState<String>,
    val startPage: Int,
    val endPage: Int,
    val context: Context,
    val originHandleState: MutableState<PdfHandle>,
    val pageCountState: MutableIntState,
    val heightState: MutableIntState,
    val pdfBytesState: MutableState<ByteArray?>,
    val resourcesState: MutableState<Any?>,
    val messageState: MutableState<String>,
    val settings: DocumentSource,
    val pageOrder: List<Int>,
    val repository: ByteCache,
    val pdfSource: ExactPdfSemanticSeed,
    val dispatcher: zd.c_2,
    val outputState: MutableState<Any?>,
    val tempFileState: MutableState<Any?>,
    val outputFile: File,
    val progressState: MutableState<Any?>,
    val statusState: MutableState<Any?>,
    val pageIndexState: MutableIntState,
    val orderState: MutableState<Any?>,
    val selectionState: MutableState<Any?>
) {
    /**
     * The receiver parameter is not used; all work happens inside scope.withLock, which suspends
     * until the lock is free.
     */
    suspend fun execute(`$this$launch`: CoroutineScope) {
        scope.withLock {
            val invertMatrix = PdfHelpersKt.invertColorMatrix
            val originHandle = originHandleState.value
            val pageCount = pageCountState.intValue
            // These values are read once, and the check below requires pageCount to equal height:
            // for example, 12 and 12 passes, while 12 and 11 rejects the request.
            val height = heightState.intValue
            // The document must still be the one the reorder was requested for
            if (
                this.originHandle !== originHandle ||
                pageCount != height ||
                !request.matches(
                    StampRevision(
                        fileNameState.value,
                        originHandleState.value,
                        pdfBytesState.value,
                        startPage,
                        endPage,
                        heightState.intValue
                    )
                )
            ) {
                // A stale request only sets messageState; nothing is rebuilt or saved.
                messageState.value = (resourcesState.value as Resources).getString(NPFog.d(2143492067))
            } else {
                val baseBytes = pdfBytesState.value
                    ?: withContext(Dispatchers.IO) {
                        // This runs only when pdfBytesState holds no bytes, and the read is moved
                        // to the IO dispatcher.
                        UriUtils.loadBytes(context, settings.persistUri)
                    }
                val resultBytes = StampUtils.rebuildPdf(ListTransformTask(baseBytes, pageOrder, 1))
                    ?: run {
                        val msg = (resourcesState.value as Resources).getString(NPFog.d(2143492067))
                        // Replace any toast that is still showing
                        ToastHolder.lastToast?.get()?.cancel()
                        val toast = Toast.makeText(context.applicationContext, msg, 0)
                        ToastHolder.lastToast = WeakReference(toast)
                        toast.show()
                        // Leaves the locked block early, so a failed rebuild skips the save and
                        // the success toast, and the lock is still released.
                        return@withLock
                    }

                // The original bytes are passed next to the rebuilt ones, with "pdf.reorder"
                // naming this operation.
                val srcBytes = baseBytes
                ActionUtils.savePdf(
                    repository,
                    pdfSource,
                    dispatcher,
                    outputState,
                    tempFileState,
                    pdfBytesState,
                    outputFile,
                    progressState,
                    statusState,
                    pageIndexState,
                    heightState,
                    orderState,
                    selectionState,
                    srcBytes,
                    resultBytes,
                    "pdf.reorder"
                )
                val msg = (resourcesState.value as Resources).getString(NPFog.d(2143491088))
                // Same toast handling as the failure path: the previous toast is cancelled, the
                // new one is held only weakly, and duration 0 is the short length.
                ToastHolder.lastToast?.get()?.cancel()
                val toast = Toast.makeText(context.applicationContext, msg, 0)
                ToastHolder.lastToast = WeakReference(toast)
                toast.show()
            }
        }
    }
}
