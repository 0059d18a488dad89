/*
 * Edits a PDF's text while holding a mutex. It takes the bytes already in bytesState, or loads
 * them from the DocumentSource on the IO dispatcher, then runs an EditPdfTextRequest on IO. A
 * failure is reported as a localized message through onError. A success passes both the original
 * and the edited bytes to savePdf along with the shared Compose states, then shows any extra
 * messages. Any other exception becomes a generic resource string.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.document3.DocumentSource
import codec.EditPdfTextResult
import codec.PdfRenderHint
import com.cynevex.universalfileopener.R
import androidx.compose.runtime.MutableIntState as n1_2
import fe.j_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import np.NPFog
import app.encoding.ToastHelper
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException

private class PdfTextEditLoader(
    private val scope: Mutex,
    private val onError: (String?) -> Unit,
    private val appContext: Context,
    private val bytesState: MutableState<ByteArray?>,
    private val request: DocumentSource,
    private val width: Int,
    private val height: Int,
    private val dpi: Int,
    private val fileName: String,
    private val scale: Float,
    private val transform: FloatArray,
    private val options: j_2,
    private val renderConfig: PdfRenderHint,
    private val settings: PdfOutputBridge,
    private val retentionPolicy: CacheRetentionPolicy,
    private val onMessage: (String?) -> Unit,
    private val editSessionsState: MutableState<Map<Int, PdfEditSession>>,
    private val cachePathState: MutableState<String?>,
    private val cacheDir: File,
    private val staleEditBannerFlagState: MutableState<Boolean>,
    private val renderReloadKeyState: MutableState<Int>,
    private val pageState: n1_2,
    private val scrollState: n1_2,
    private val editModeState: MutableState<Boolean>,
    private val editActiveModeState: MutableState<PdfEditKind>,
    private val resourcesState: MutableState<Resources>,
    private val textState: MutableState<String?>,
) {
    /** Holds the mutex while the source bytes are loaded if needed, the text is edited and the result is saved. */
    suspend fun load() {
        try {
            scope.withLock { loadAndSave() }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the generic catch below cannot swallow it and stop
            // coroutine cancellation from propagating.
            throw e
        } catch (e: Exception) {
            // Exceptions from loading, editing or saving all end here, after withLock has released
            // the mutex.
            onError(resourcesState.value.getString(NPFog.d(2143489642)))
        }
    }

    private suspend fun loadAndSave() {
        // The source is read only when no bytes are held yet, so repeated edits build on the
        // current in-memory document.
        val bytes = bytesState.value ?: withContext(Dispatchers.IO) {
            request.loadBytes(appContext)
        }
        val result = withContext(Dispatchers.IO) {
            EditPdfTextRequest(
                bytes,
                width,
                height,
                dpi,
                fileName,
                scale,
                transform,
                options,
                renderConfig,
            ).invoke()
        }
        when (result) {
            is EditPdfTextResult.Failure -> {
                // A non-null code is used both to select the plural and as its format argument, so
                // a code of 3 picks the form for 3 and inserts 3. Otherwise the reason is
                // localized as a font warning. The return skips saving, so no state changes.
                onError(
                    result.code?.let { n ->
                        resourcesState.value.getQuantityString(R.plurals.pdf_text_edit_overflow_lines, n, n)
                    } ?: localizeFontWarning(resourcesState.value, result.reason),
                )
                return
            }
            is EditPdfTextResult.Success -> {
                // The same bytes given to the edit are passed as the original, together with the
                // edited result and the "pdf.edittext" tag.
                savePdf(
                    settings,
                    retentionPolicy,
                    onMessage,
                    editSessionsState,
                    cachePathState,
                    bytesState,
                    cacheDir,
                    staleEditBannerFlagState,
                    renderReloadKeyState,
                    pageState,
                    scrollState,
                    editModeState,
                    editActiveModeState,
                    bytes,
                    result.bytes,
                    "pdf.edittext",
                )
                // The partial-count message always comes before the note, and the two are joined
                // with one space.
                val messages = buildList {
                    result.partialCount?.let { add(resourcesState.value.getString(NPFog.d(2143491235), it)) }
                    result.note?.let { add(localizeNote(resourcesState.value, it)) }
                }
                // When a note exists, every message, including the partial count, goes to
                // textState instead of a toast. With neither message, nothing is shown.
                if (result.note != null) {
                    textState.value = messages.joinToString(" ")
                } else if (messages.isNotEmpty()) {
                    val message = messages.joinToString(" ")
                    // Only one toast is shown at a time: the previous one is cancelled first.
                    ToastHelper.lastToast?.get()?.cancel()
                    val toast = Toast.makeText(appContext.applicationContext, message, Toast.LENGTH_SHORT)
                    // A weak reference lets the toast be collected while a later call can still
                    // cancel it.
                    ToastHelper.lastToast = WeakReference(toast)
                    toast.show()
                }
                // A null argument clears any earlier error once the save has completed.
                onError(null)
            }
        }
    }
}
