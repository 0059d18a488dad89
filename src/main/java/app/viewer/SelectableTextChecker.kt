/*
 * Decides whether a PDF needs OCR or already has selectable text. check loads saved state on the
 * IO dispatcher and, when checkBeforeShow is set, may hand an existing result to onResult and
 * stop. It then obtains per-page text: cached in pageTexts, an empty list when saved state loaded,
 * or extracted from the file. Non-blank text leads to a toast and possibly a dialog. Otherwise an
 * OcrRequest is posted.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.ocr.OcrRequest
import app.ui.ToastHolder
import com.cynevex.universalfileopener.R
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelectableTextChecker(
    private val checkBeforeShow: Boolean,
    private val onResult: (String) -> Unit,
    private val shouldCheck: Boolean,
    private val context: Context,
    private val repo: PdfDocument,
    private val file: File,
    private val loader: DocumentLoader,
    private val loadResult: MutableState<String?>,
    private val pageTexts: MutableState<List<String>?>,
    private val cachedText: MutableState<Int?>,
    private val showDialog: MutableState<Boolean>,
    private val resources: MutableState<Resources>,
    private val ocrRequest: MutableState<OcrRequest?>
) {
    suspend fun check() {
        val loaded = withContext(Dispatchers.IO) { loadState(context, file, loader) }
        // A null load leaves any earlier loadResult in place.
        if (loaded != null) {
            loadResult.value = loaded
        }
        if (checkBeforeShow) {
            val existing = withContext(Dispatchers.IO) { findExistingResult(context, file) }
            if (existing != null) {
                onResult(existing)
                return
            }
        }
        var pagesText = pageTexts.value
        if (pagesText == null) {
            // With saved state present, extraction is skipped; the empty list has no non-blank
            // page, so the flow reaches the OCR request.
            pagesText = if (loaded != null) {
                emptyList()
            } else {
                withContext(Dispatchers.IO) { extractTextFromAllPages(file) }
            }
            // Cached so later calls skip extraction.
            pageTexts.value = pagesText
        }
        if (pagesText.any { it.isNotBlank() }) {
            // The dialog flag is set only while cachedText is null, and it takes the value of
            // shouldCheck.
            if (cachedText.value == null) {
                showDialog.value = shouldCheck
            }
            val message = resources.value.getString(R.string.pdf_msg_this_pdf_already_has_selectable_text)
            // Only one toast is shown at a time.
            ToastHolder.lastToast?.get()?.cancel()
            val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
            // Held weakly so the holder does not keep a finished toast alive.
            ToastHolder.lastToast = WeakReference(toast)
            toast.show()
            return
        }
        // The second argument records whether saved state was loaded.
        ocrRequest.value = OcrRequest(repo.id, loaded != null, checkBeforeShow)
    }
}
