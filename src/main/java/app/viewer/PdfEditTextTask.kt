/*
 * Replaces the text of one span on a PDF page, then publishes the edited file to the shared viewer
 * state. Each invocation holds the shared mutex for the whole edit, so edits run one after
 * another. The task takes the cached bytes, or loads them on the IO dispatcher, and runs
 * ReplaceTextAction there. A failed replacement sends a localized message to onResult; a
 * successful one passes the old and new bytes to applyPdfChanges and then shows a summary. Success
 * ends with onResult(null).
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.media4.ToastHelper
import app.document2.ByteContent
import app.document2.EditorReplayBase
import app.document2.ErrorResult
import app.document2.TextTypeface
import app.strings.localeInfoFrom
import com.cynevex.universalfileopener.R
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import np.NPFog
import androidx.compose.runtime.MutableIntState

/**
 * Holds only its constructor inputs, mostly shared Compose states that the edit reads or that
 * applyPdfChanges updates.
 */
class PdfEditTextTask(
    private val mutex: Mutex,
    private val onResult: (String?) -> Unit,
    private val appContext: Context,
    private val bytesCache: MutableState<ByteArray?>,
    private val document: EditorReplayBase,
    private val sourceUri: MutableState<String?>,
    private val sourceName: MutableState<String?>,
    private val pageIndex: Int,
    private val spanStart: Int,
    private val spanEnd: Int,
    private val newText: String,
    private val fontSize: Float,
    private val textColor: FloatArray,
    private val textRange: qe.j_2,
    private val typeface: TextTypeface,
    private val documentCache: ByteArrayCache,
    private val session: PdfEditSession,
    private val onBytesChanged: (ByteArray) -> Unit,
    private val pdfBytes: MutableState<ByteArray?>,
    private val pdfPageCount: MutableState<Int>,
    private val tmpFile: File,
    private val dirtyFlag: MutableState<Boolean>,
    private val savedJson: MutableState<String?>,
    private val currentPage: MutableIntState,
    private val pageVersion: MutableIntState,
    private val editState: MutableState<Any?>,
    private val overlayState: MutableState<Any?>,
    private val resourcesState: MutableState<Resources>,
    private val statusText: MutableState<String?>
) {
    /**
     * Every step below runs under the lock, including IO work, so a second invocation waits until
     * this one has published or failed.
     */
    suspend operator fun invoke() {
        try {
            mutex.withLock {
                // The file is loaded through CacheFileLoader only when bytesCache is null; the
                // bytes are not stored back here.
                val inlineBytes = bytesCache.value
                    ?: withContext(Dispatchers.IO) {
                        CacheFileLoader(appContext, document, sourceUri, sourceName).invoke()
                    }
                val replaceResult = withContext(Dispatchers.IO) {
                    ReplaceTextAction(
                        inlineBytes,
                        pageIndex,
                        spanStart,
                        spanEnd,
                        newText,
                        fontSize,
                        textColor,
                        textRange,
                        typeface
                    ).invoke()
                }
                // ByteContent carries the whole edited file; ErrorResult ends the task early.
                val editedBytes = when (replaceResult) {
                    is ByteContent -> replaceResult.bytes
                    is ErrorResult -> {
                        val code = replaceResult.code
                        // With a code, the plural resource uses it as both quantity and format
                        // argument, so code 3 picks the plural form for 3 and inserts 3; the
                        // reason text is used only when no code is present or the lookup gives
                        // null.
                        val errorMessage = if (code != null) {
                            resourcesState.value.getQuantityString(R.plurals.pdf_text_edit_overflow_lines, code, code)
                                ?: mapReasonText(localeInfoFrom(resourcesState.value), replaceResult.reason)
                        } else {
                            mapReasonText(localeInfoFrom(resourcesState.value), replaceResult.reason)
                        }
                        onResult.invoke(errorMessage)
                        // Leaves the locked block before applyPdfChanges, so shared state keeps
                        // the unedited document.
                        return@withLock
                    }
                }
                // Gets both the previous and the edited bytes, tagged "pdf.edittext".
                applyPdfChanges(
                    documentCache,
                    session,
                    onBytesChanged,
                    pdfBytes,
                    pdfPageCount,
                    bytesCache,
                    tmpFile,
                    dirtyFlag,
                    savedJson,
                    currentPage,
                    pageVersion,
                    editState,
                    overlayState,
                    inlineBytes,
                    editedBytes,
                    "pdf.edittext"
                )

                // Holds at most two parts: a page string when pageNumber is set, and notes built
                // from label when label is set.
                val summaryParts = buildList {
                    val pageNumber = replaceResult.pageNumber
                    if (pageNumber != null) add(resourcesState.value.getString(NPFog.d(2132454940), pageNumber))
                    val changedPage = replaceResult.label
                    if (changedPage != null) add(appendNotes(localeInfoFrom(resourcesState.value), changedPage))
                }
                // With a label the summary stays in statusText; without one, a non-empty summary
                // shows as a toast, and an empty one shows nothing.
                if (replaceResult.label != null) {
                    statusText.value = summaryParts.joinToString(" ")
                } else if (summaryParts.isNotEmpty()) {
                    val message = summaryParts.joinToString(" ")
                    // Replace any toast that is still showing.
                    ToastHelper.lastToast?.get()?.cancel()
                    val toast = Toast.makeText(appContext.applicationContext, message, Toast.LENGTH_SHORT)
                    // Stored weakly so that the held reference does not keep the toast alive.
                    ToastHelper.lastToast = WeakReference(toast)
                    toast.show()
                }
                onResult.invoke(null)
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being reported as an
            // edit error; it must be caught before the general Exception clause.
            throw e
        } catch (e: Exception) {
            // Any other failure reports one fixed message and undoes nothing that has already been
            // applied.
            onResult.invoke(resourcesState.value.getString(NPFog.d(2132456495)))
        }
    }
}
