/*
 * Appends a second PDF, read from a content URI, to the document already loaded, with a mutex
 * making sure only one combine runs at a time. The class holds Compose state holders and storage
 * helpers passed in at construction, and run() does all the work. It works out the current
 * document size and checks that the combined size stays under a fixed byte cap. It then reads the
 * incoming bytes, rejects inputs that the feature check flags, and hands the merged bytes to
 * applyPdfEdit. Errors are written to messageState, while a successful combine and an unreadable
 * or empty input are reported with a toast.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.widget.Toast
import app.document3.DocumentSource
import app.pdf.UnsupportedPdfFeature
import app.encoding.ToastHelper
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.cynevex.universalfileopener.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import np.NPFog

class PdfCombineTask(
    private val job: Mutex,
    private val context: Context,
    private val fileState: MutableState<File?>,
    private val bytesState: MutableState<ByteArray?>,
    private val resourcesState: MutableState<Resources>,
    private val messageState: MutableState<String>,
    private val inputUri: Uri,
    private val source: DocumentSource,
    private val cache: ByteCache,
    private val fileStore: FileStore,
    private val progressTracker: (Long) -> Unit,
    private val outputState: MutableState<ByteArray?>,
    private val statusState: MutableState<Boolean>,
    private val tempDir: File,
    private val cacheState: MutableState<Boolean>,
    private val limitFlag: MutableState<Boolean>,
    private val enabledFlag: MutableIntState,
    private val pendingState: MutableIntState,
    private val doneState: MutableState<Boolean>,
    private val options: MutableState<Boolean>,
) {
    suspend fun run() {
        // lock suspends until any other holder releases it, and the finally block unlocks on every
        // path, including the early return and any exception.
        job.lock()
        try {
            val file = fileState.value
            val context = this.context
            // The cap is 80 MiB (80 × 1024 × 1024) and applies to the current document plus the
            // incoming file together.
            val maxSize = 83886080L
            val input = bytesState.value
            // When the document is not held in memory, its size is read from the backing file on
            // the IO dispatcher, and with no file either it counts as zero.
            val currentSize = if (input == null) {
                withContext(Dispatchers.IO) {
                    file?.length() ?: 0L
                }
            } else {
                input.size.toLong()
            }
            if (currentSize >= maxSize) {
                messageState.value = resourcesState.value.getString(NPFog.d(2143491086))
                return
            }
            // For example, a 70 MiB document leaves 10 MiB for the incoming file.
            val remaining = maxSize - currentSize
            val probed = withContext(Dispatchers.IO) {
                context.contentResolver.openInputStream(inputUri)?.use { stream ->
                    // Reads a little past the limit so an oversized document can be detected.
                    val out = ByteArrayOutputStream()
                    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                    // The read stops after the first chunk that takes the output past remaining,
                    // so memory use is bounded by remaining plus one buffer; with remaining at 10
                    // bytes and an 8192-byte buffer, a large stream stops after one read.
                    while (out.size() <= remaining) {
                        val read = stream.read(buffer)
                        if (read < 0) break
                        out.write(buffer, 0, read)
                    }
                    out.toByteArray()
                }
            }
            // A null stream from the content resolver and an empty stream both fall through to the
            // toast branch.
            if (probed != null && !probed.isEmpty()) {
                if (probed.size > remaining) {
                    messageState.value = resourcesState.value.getString(NPFog.d(2143491086))
                } else {
                    // The in-memory copy is used when present, otherwise the document is read
                    // again through the source.
                    val base = bytesState.value ?: withContext(Dispatchers.IO) {
                        source.readBytes(context)
                    }
                    // The feature check runs before any merge, and a non-null result picks one
                    // message per rejected feature.
                    val unsupported = runPdfTask { findUnsupportedFeature(base, probed) }
                    if (unsupported != null) {
                        val messageId = when (unsupported) {
                            UnsupportedPdfFeature.FORMS -> R.string.pdf_combine_forms_unsupported
                            UnsupportedPdfFeature.SIGNED -> R.string.pdf_combine_signed_unsupported
                        }
                        messageState.value = resourcesState.value.getString(messageId)
                    } else {
                        val combined = runPdfTask { combinePdfs(base, probed) }
                        // A null merge result only sets an error message and leaves the current
                        // document unchanged.
                        if (combined == null) {
                            messageState.value = resourcesState.value.getString(NPFog.d(2143492085))
                        } else {
                            // Both the original bytes and the combined bytes are passed on with
                            // the "pdf.combine" label, and the success toast follows once this
                            // returns.
                            applyPdfEdit(
                                cache,
                                fileStore,
                                progressTracker,
                                outputState,
                                statusState,
                                bytesState,
                                tempDir,
                                cacheState,
                                limitFlag,
                                enabledFlag,
                                pendingState,
                                doneState,
                                options,
                                base,
                                combined,
                                "pdf.combine",
                            )
                            context.showToast(resourcesState.value.getString(NPFog.d(2143491094)))
                        }
                    }
                }
            } else {
                context.showToast(resourcesState.value.getString(NPFog.d(2143492078)))
            }
        } finally {
            job.unlock()
        }
    }

    /**
     * The previous toast tracked by ToastHelper is cancelled first so that messages replace each
     * other instead of queueing.
     */
    private fun Context.showToast(message: String) {
        ToastHelper.lastToast?.get()?.cancel()
        val toast = Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT)
        ToastHelper.lastToast = WeakReference(toast)
        toast.show()
    }
}
