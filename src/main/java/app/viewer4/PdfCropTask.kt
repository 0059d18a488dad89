/*
 * Crops a PDF page while holding a mutex. It takes the document bytes from the cached state or
 * reads them on the IO dispatcher, then hands them to PdfProcessor with the page index. When no
 * result comes back, it shows a short toast. Otherwise it saves the edited bytes through ChipUtils
 * and sets a selection message. Holding the mutex keeps overlapping crop requests from running at
 * the same time.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.document3.DocumentSource
import app.encoding.ToastHelper
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import np.NPFog
import androidx.compose.runtime.MutableIntState

internal suspend fun cropPdfPage(
    mutex: Mutex,
    context: Context,
    stableTargets: MutableState<ByteArray?>,
    historyRepository: DocumentSource,
    initialPageIndex: Double,
    currentContext: MutableState<Resources>,
    colorConfig: ByteCache,
    decodedPageCache: FileStore,
    helper: zd.c_2,
    documentState: MutableState<*>,
    pagesState: MutableState<*>,
    onDismiss: File,
    historyState: MutableState<*>,
    selectionState: MutableState<*>,
    pageCountState: MutableIntState,
    currentPageState: MutableIntState,
    revisionState: MutableState<*>,
    savedState: MutableState<*>,
    onSelected: MutableState<String?>,
) {
    // The whole read, process and save sequence runs under the lock, so a second call waits until
    // the first has saved or returned.
    mutex.withLock {
        // Cached bytes are used when present, otherwise they are loaded on the IO dispatcher
        val pdfBytes = stableTargets.value
            ?: withContext(Dispatchers.IO) { readDocumentBytes(context, historyRepository) }
        // A null result is treated as failure: a toast is shown and the call returns without
        // saving.
        val croppedBytes = PdfProcessor.process(RenderRequest(pdfBytes, initialPageIndex, 2))
        if (croppedBytes == null) {
            val text = currentContext.value.getString(NPFog.d(2143492084))

            // Cancel the previous toast before showing the new one
            ToastHelper.lastToast?.get()?.cancel()

            val toast = Toast.makeText(context.applicationContext, text, Toast.LENGTH_SHORT)
            // Only a weak reference is kept, so the shared holder does not keep the toast alive on
            // its own.
            ToastHelper.lastToast = WeakReference(toast)
            toast.show()
            // Returning from withLock releases the mutex without changing any of the state
            // objects.
            return@withLock
        }
        // Both the source bytes and the cropped bytes are passed, labelled "pdf.crop", together
        // with the page, history and revision states that the save works on.
        ChipUtils.saveEditedPdf(
            colorConfig,
            decodedPageCache,
            helper,
            documentState,
            pagesState,
            stableTargets,
            onDismiss,
            historyState,
            selectionState,
            pageCountState,
            currentPageState,
            revisionState,
            savedState,
            pdfBytes,
            croppedBytes,
            "pdf.crop"
        )
        // The selection message is set only after the save call returns, still inside the lock.
        onSelected.value = currentContext.value.getString(NPFog.d(2143491098))
    }
}
