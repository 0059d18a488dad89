/*
 * Rotates the current PDF under a shared lock and reports the result with a toast. The bytes come
 * from pdfBytesState or, when that is null, are loaded on the IO dispatcher. A header match then
 * gates ActionUtils.savePdf. Each toast is stored in ToastHelper.lastToast so that the next toast
 * can cancel it.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.encoding.ToastHelper
import codec.DocumentSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.File
import java.lang.ref.WeakReference
import np.NPFog

class PdfRotator(
    private val mutex: Mutex,
    private val context: Context,
    private val pdfBytesState: MutableState<ByteArray?>,
    private val pdfDocument: DocumentSource,
    private val resourcesHolder: MutableState<Resources>,
    private val fileStore: ByteCache,
    private val rotationSourceSet: ExactPdfSemanticSeed,
    private val ioDispatcher: Function1<*, *>,
    private val resourcesState: MutableState<Any?>,
    private val outputState: MutableState<Any?>,
    private val outputPath: File,
    private val widthHolder: MutableState<Any?>,
    private val heightHolder: MutableState<Any?>,
    private val progressHolder: MutableIntState,
    private val angleState: MutableIntState,
    private val pageStateHolder: MutableState<Any?>,
    private val pageIndexState: MutableState<Any?>,
) {
    suspend fun rotate() {
        // Holding the mutex for the whole call makes a second rotate wait until the first has
        // saved and shown its toast.
        mutex.withLock {
            // Bytes loaded here serve only this call; this method never writes them back to
            // pdfBytesState.
            val bytes = pdfBytesState.value ?: withContext(Dispatchers.IO) {
                FileLoadCoroutine(context, pdfDocument)()
            }
            val match = UriUtils.jpegHeader(BytesProvider(4, bytes))
            // A null match stops the call before anything is saved.
            if (match == null) {
                val message = resourcesHolder.value.getString(NPFog.d(2143492066))
                // Replace any toast that is still showing
                ToastHelper.lastToast?.get()?.cancel()
                val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
                ToastHelper.lastToast = WeakReference(toast)
                toast.show()
                // This returns from rotate out of the inline withLock block, and withLock still
                // unlocks the mutex.
                return
            }
            // The success toast below appears only if savePdf returns without throwing.
            ActionUtils.savePdf(
                fileStore, rotationSourceSet, ioDispatcher, resourcesState, outputState,
                pdfBytesState, outputPath, widthHolder, heightHolder, progressHolder,
                angleState, pageStateHolder, pageIndexState, bytes, match, "pdf.rotate"
            )
            val message = resourcesHolder.value.getString(NPFog.d(2143492095))
            // Replace any toast that is still showing
            ToastHelper.lastToast?.get()?.cancel()
            val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
            ToastHelper.lastToast = WeakReference(toast)
            toast.show()
        }
    }
}
