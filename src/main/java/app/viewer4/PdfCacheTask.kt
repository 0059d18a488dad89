/*
 * Runs one PDF edit pass while holding a mutex. It takes the bytes from bytesFlow, or builds them
 * on the IO dispatcher when none are held, and passes them through PageRemover and
 * UriUtils.loadBytes. If the result is not null, it hands the old and new bytes, along with the
 * shared state holders, to ChipUtils.savePdf. The mode field picks the numeric arguments and
 * whether the label is "pdf.delete" or "pdf.insert", and a toast reports the outcome.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.encoding.ToastHelper
import app.document3.DocumentSource
import kotlin.jvm.functions.Function1
import androidx.compose.runtime.MutableIntState as n1_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import java.io.File
import java.lang.ref.WeakReference
import np.NPFog

class PdfCacheTask(
    val mutex: Mutex,
    val context: Context,
    val bytesFlow: MutableState<ByteArray?>,
    val config: DocumentSource,
    val flags: Int,
    val resourcesState: MutableState<Resources>,
    val cacheRepository: ByteCache,
    val prefs: FileStore,
    val scope: Function1<Any?, Any?>,
    val cacheFlow: MutableState<ByteArray?>,
    val hashFlow: MutableState<Any?>,
    val pdfFile: File,
    val tagFlow: MutableState<Any?>,
    val offsetFlow: MutableState<Any?>,
    val limitFlow: n1_2,
    val lengthFlow: n1_2,
    val titleFlow: MutableState<Any?>,
    val fallbackFlow: MutableState<Any?>,
    // 0 runs the "pdf.delete" flow, 1 the "pdf.insert" flow
    val mode: Int
) {

    private fun showToast(message: String) {
        // ToastHelper holds the last toast only weakly, so it may already be gone; cancelling it
        // first keeps messages from queueing up.
        val existing = ToastHelper.lastToast?.get()
        if (existing != null) existing.cancel()
        val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
        ToastHelper.lastToast = WeakReference(toast)
        toast.show()
    }

    suspend fun run() {
        val mutex = mutex
        // The lock makes runs that share these flows happen one at a time, and the finally block
        // unlocks even if loading or saving throws.
        mutex.lock()
        try {
            var bytes = bytesFlow.value
            if (bytes == null) {
                // Bytes are built only when bytesFlow holds null, passing 2 for mode 0 and 5 for
                // any other mode.
                bytes = withContext(Dispatchers.IO, DecompressSingle(context, config, null, if (mode == 0) 2 else 5))
            }
            val processed = PageRemover(bytes, flags, if (mode == 0) 0 else 1)
            val loaded = UriUtils.loadBytes(processed)

            if (loaded != null) {
                ChipUtils.savePdf(
                    cacheRepository,
                    prefs,
                    scope,
                    cacheFlow,
                    hashFlow,
                    bytesFlow,
                    pdfFile,
                    tagFlow,
                    offsetFlow,
                    limitFlow,
                    lengthFlow,
                    titleFlow,
                    fallbackFlow,
                    bytes,
                    loaded,
                    if (mode == 0) "pdf.delete" else "pdf.insert"
                )
                // A successful run shows a toast only when mode is not 0.
                if (mode != 0) {
                    val doneMessage = resourcesState.value.getString(NPFog.d(2143492083))
                    showToast(doneMessage)
                }
            } else {
                // When loading returns null, savePdf is skipped and a message chosen by mode is
                // shown.
                val fallbackMessage = resourcesState.value.getString(NPFog.d(if (mode == 0) 2143492075 else 2143492073))
                showToast(fallbackMessage)
            }
        } finally {
            mutex.unlock(null)
        }
    }
}
