/*
 * Runs text recognition over a PDF's pages inside a coroutine, first looking for a stored text
 * layer for the file and reusing it when it has readable text and is complete. Otherwise it
 * creates a recognizer and publishes it through resultRef while it runs. It then recognizes pages
 * one at a time on the IO dispatcher, updating progressState as it goes, and closes the recognizer
 * afterwards. The assembled layer is written back to storage only when no page was unreadable,
 * then passed to onComplete, with user messages sent through onProgress. Every return path sets
 * progressState to null.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.os.SystemClock
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.media4.ToastHelper
import app.viewer3.DocumentRunning
import com.cynevex.universalfileopener.R
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import np.NPFog
import ocr.OcrLayer
import ocr.OcrPage
import ocr.SearchablePdfs
import ocr.TessPageRecognizer

/**
 * Recognizes every page of [inputFile], reusing a stored text layer when one covers the document,
 * and hands the resulting [OcrLayer] to [onComplete].
 */
class OcrPdfTask(
    private val pageCount: Int,
    private val context: Context,
    private val resultRef: AtomicReference<TessPageRecognizer?>,
    private val batchSize: Int,
    private val onProgress: (String) -> Unit,
    private val onComplete: (OcrLayer) -> Unit,
    private val makeSearchable: Boolean,
    private val initialFlag: Boolean,
    private val inputFile: File,
    private val inputName: String,
    private val progressState: MutableState<DocumentRunning?>,
    private val resourcesProvider: MutableState<Resources>,
    private val ocrConfig: CacheSource,
    private val threads: Int,
    private val searchableDone: MutableState<Boolean>,
    private val pageCountState: MutableState<Int?>,
    private val searchableFlagState: MutableState<Boolean?>
) {
    /**
     * Cancellation is checked through the given scope only between pages, so a page already being
     * recognized finishes first. A cancelled run returns without saving anything or calling
     * onComplete.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val startedAt = SystemClock.elapsedRealtime()
        // Pre-filled with empty pages so results can be written by index, and any page that is
        // never recognized stays empty. With pageCount 3 the list holds three OcrPage(0, 0, "",
        // emptyList()) entries.
        val blocksByPage = ArrayList<OcrPage>(pageCount).also { list -> repeat(pageCount) { list.add(OcrPage(0, 0, "", emptyList())) } }
        var unusableCount = 0

        val pdfName = withContext(Dispatchers.IO) { SearchablePdfs.index(inputFile) }
        val sidecarDeferred = withContext(Dispatchers.IO) { SearchablePdfs.search(context, inputFile, inputName) }
        // A stored layer is loaded only when search returned a location; a null location forces
        // recognition.
        val cached = if (sidecarDeferred != null) {
            withContext(Dispatchers.IO) { SearchablePdfs.load(context, sidecarDeferred, pageCount) }
        } else {
            null
        }

        val completed: Boolean
        // Both checks must pass. A stored layer that covers only part of the document is ignored,
        // and every page is recognized again.
        if (SearchablePdfs.hasReadableText(cached) && cached!!.isComplete()) {
            // A stored layer already covers the document, so its pages are reused as they are.
            cached.pages.forEachIndexed { index, page -> blocksByPage[index] = page }
            completed = true
        } else {
            val recognizer = withContext(Dispatchers.IO) {
                TessPageRecognizer.create(context, inputName)
            }
            if (recognizer == null) {
                progressState.value = null
                val msg = resourcesProvider.value.getString(R.string.pdf_msg_couldn_t_start_text_recognition)
                // Replace any toast that is still showing.
                ToastHelper.lastToast?.get()?.cancel()
                val toast = Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT)
                ToastHelper.lastToast = WeakReference(toast)
                toast.show()
                return
            }
            // The finally block clears this reference only if it still holds this same recognizer
            // instance.
            resultRef.set(recognizer)
            withContext(Dispatchers.IO) { ocrConfig.clear() }

            try {
                // When prepare returns null, 0 is passed as the page setting to every
                // recognizePage call.
                var pageSetting = withContext(Dispatchers.IO) { recognizer.prepare(ocrConfig, threads) } ?: 0
                for (i in 0 until pageCount) {
                    if (!scope.isActive) break
                    progressState.value = DocumentRunning(i, pageCount)
                    val batchStart = SystemClock.elapsedRealtime()
                    var recognizeMs = 0L
                    val page = withContext(Dispatchers.IO) {
                        val started = SystemClock.elapsedRealtime()
                        recognizer.recognizePage(ocrConfig, i, threads, pageSetting).also {
                            recognizeMs = SystemClock.elapsedRealtime() - started
                            if (it.isUnreadable()) unusableCount++
                        }
                    }
                    blocksByPage[i] = page

                    // trim runs after every batchSize pages under NonCancellable, so it completes
                    // even during cancellation. With batchSize 5, it runs after the pages at index
                    // 4, 9 and 14.
                    if ((i + 1) % batchSize == 0) {
                        withContext(NonCancellable) { ocrConfig.trim() }
                    }
                }
                // If the loop ended through break, completed is false, so nothing is saved or
                // delivered.
                completed = scope.isActive
            } finally {
                // Release the recognizer even when cancelled or failed.
                resultRef.compareAndSet(recognizer, null)
                withContext(NonCancellable) { recognizer.close() }
            }
        }

        if (!completed) {
            progressState.value = null
            return
        }

        val layer = OcrLayer(blocksByPage.toList())

        // When the layer has no readable text, the message reports the number of unreadable pages
        // if there were any, and a general string otherwise.
        if (!SearchablePdfs.hasReadableText(layer)) {
            progressState.value = null
            val msg = if (unusableCount > 0) {
                resourcesProvider.value.getQuantityString(R.plurals.pdf_msg_ocr_pages_unreadable, unusableCount, unusableCount)
            } else {
                resourcesProvider.value.getString(NPFog.d(2132455370))
            }
            onProgress(msg)
            return
        }

        // A layer with unreadable pages is still delivered to onComplete but is never written to
        // storage.
        if (sidecarDeferred != null && unusableCount == 0) {
            withContext(NonCancellable) { SearchablePdfs.save(context, sidecarDeferred, layer, pdfName) }
        }
        onComplete(layer)
        progressState.value = null
        if (unusableCount > 0) {
            val msg = resourcesProvider.value.getQuantityString(R.plurals.pdf_msg_ocr_pages_unreadable, unusableCount, unusableCount)
            onProgress(msg)
        }

        // With makeSearchable set, searchableDone is raised only for a complete layer. Without it,
        // searchableFlagState is reset to initialFlag only while pageCountState has no value.
        if (makeSearchable) {
            if (layer.isComplete()) {
                searchableDone.value = true
            } else {
                onProgress(resourcesProvider.value.getString(R.string.pdf_msg_couldn_t_build_the_searchable_copy))
            }
        } else if (pageCountState.value == null) {
            searchableFlagState.value = initialFlag
        }
    }
}
