/*
 * Runs text recognition over a PDF's pages, using a complete cached result when one exists and
 * otherwise recognizing each page in turn with a freshly opened engine. While the page loop runs,
 * the engine is published through the shared handle, then detached and closed afterwards. The
 * gathered pages become one result. It is cached only when every page was readable, passed to
 * onResult, and followed by messages about unreadable pages or the searchable copy. Progress state
 * is cleared on every return path.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import android.os.SystemClock
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.cynevex.universalfileopener.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import np.NPFog
import ocr.OcrEngine
import app.ocr.OcrPage
import ocr.OcrResult
import ocr.hasAnyText
import ui.OcrProgress
import util.lastToast
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicReference

class OcrPdfTask(
    val pageCount: Int,
    val context: Context,
    val handle: AtomicReference<OcrEngine?>,
    val batchSize: Int,
    val onMessage: (String) -> Unit,
    val onResult: (OcrResult) -> Unit,
    val searchable: Boolean,
    val flag: Boolean,
    val file: File,
    val fileName: String,
    val progress: MutableState<OcrProgress?>,
    val resources: MutableState<Resources>,
    val dispatcher: PdfHandle,
    val resolution: Int,
    val searchableFlag: MutableState<Boolean>,
    val pending: MutableState<Int?>,
    val searchableState: MutableState<Boolean>
) {

    /**
     * The scope is used only to check for cancellation between pages; the work itself runs on the
     * IO dispatcher.
     */
    suspend fun run(scope: CoroutineScope) {
        val startTime = SystemClock.elapsedRealtime()
        val pages = ArrayList<OcrPage>(pageCount)
        // Placeholders let pages be filled by index, and leave empty entries if recognition stops
        // early.
        repeat(pageCount) { pages.add(OcrPage(0, 0, "", emptyList())) }
        var unreadablePages = 0
        // The fingerprint is computed up front and only used when saving a fresh result to the
        // cache.
        val fingerprint = withContext(Dispatchers.IO) { fileFingerprint(file) }
        val cacheKey = withContext(Dispatchers.IO) { ocrCacheKey(context, file, fileName) }
        val cached = if (cacheKey != null) {
            withContext(Dispatchers.IO) { loadOcrCache(context, cacheKey, pageCount) }
        } else {
            null
        }
        val completed: Boolean
        // A cache with text that is incomplete is ignored entirely, so every page is recognized
        // again.
        if (hasAnyText(cached) && cached!!.isComplete()) {
            // A complete cached result replaces recognition
            cached.pages.forEachIndexed { index, page -> pages[index] = page }
            completed = true
        } else {
            val engine = withContext(Dispatchers.IO) { openOcrEngine(context, fileName) }
            if (engine == null) {
                progress.value = null
                val message = resources.value.getString(R.string.pdf_msg_couldn_t_start_text_recognition)
                // The previous toast is cancelled first, so repeated failures replace the message
                // instead of queueing more.
                lastToast?.get()?.cancel()
                val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
                lastToast = WeakReference(toast)
                toast.show()
                return
            }
            // The engine is shared here so other code holding the handle can reach it while pages
            // are recognized.
            handle.set(engine)
            withContext(Dispatchers.IO) { dispatcher.prepare() }
            completed = try {
                // A null scale becomes 0 before it is passed to each page.
                val renderScale = withContext(Dispatchers.IO) { dispatcher.renderScale(resolution, engine) } ?: 0
                for (index in 0 until pageCount) {
                    // If cancelled, the loop stops and the result of the isActive check below
                    // marks the run as not completed.
                    if (!scope.isActive) break
                    progress.value = OcrProgress(index, pageCount)
                    val pageStart = SystemClock.elapsedRealtime()
                    pages[index] = withContext(Dispatchers.IO) {
                        // The callback counts pages the engine could not read.
                        engine.recognizePage(dispatcher, index, resolution, renderScale) { unreadablePages++ }
                    }
                    // Release resources after every batch of pages
                    if ((index + 1) % batchSize == 0) {
                        withContext(NonCancellable) { dispatcher.releaseCache() }
                    }
                }
                scope.isActive
            } finally {
                // Detach and close the engine even when cancelled or failed
                handle.compareAndSet(engine, null)
                withContext(NonCancellable) { engine.close() }
            }
        }
        // A cancelled run ends silently, with no result and no message.
        if (!completed) {
            progress.value = null
            return
        }
        val result = OcrResult(pages.toList())
        if (!hasAnyText(result)) {
            progress.value = null
            val message = if (unreadablePages > 0) {
                resources.value.getQuantityString(
                    R.plurals.pdf_msg_ocr_pages_unreadable,
                    unreadablePages,
                    unreadablePages
                )
            } else {
                // Shown when no page had text but none was reported unreadable.
                resources.value.getString(NPFog.d(2143491100))
            }
            onMessage(message)
            return
        }
        // Results with unreadable pages are never cached, so a later run recognizes them again.
        if (cacheKey != null && unreadablePages == 0) {
            withContext(NonCancellable) { saveOcrCache(context, cacheKey, result, fingerprint) }
        }
        onResult(result)
        progress.value = null
        if (unreadablePages > 0) {
            onMessage(
                resources.value.getQuantityString(
                    R.plurals.pdf_msg_ocr_pages_unreadable,
                    unreadablePages,
                    unreadablePages
                )
            )
        }
        // A searchable request only sets the flag for a complete result; otherwise it reports the
        // failure.
        if (searchable) {
            if (result.isComplete()) {
                searchableFlag.value = true
                return
            }
            onMessage(resources.value.getString(R.string.pdf_msg_couldn_t_build_the_searchable_copy))
            return
        }
        // The flag is copied into the state only while nothing is pending.
        if (pending.value == null) {
            searchableState.value = flag
        }
    }
}
