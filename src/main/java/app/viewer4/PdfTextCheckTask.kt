/*
 * Checks whether a PDF already has selectable text. Extracted text from FileExportJob, run on the
 * IO dispatcher, goes into textState. When verifyTextLayer is set, a non-null FileInfoLoader
 * result goes to onResult and ends the run. Otherwise the cached or freshly probed text list is
 * checked: any non-blank entry shows a toast and stops. If no entry is non-blank, a
 * TextCheckResult is published.
 */
package app.viewer4

import android.content.Context
import app.viewer.PdfRenderBudget
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.cynevex.universalfileopener.R
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.viewer3.TextCheckResult
import app.encoding.ToastHelper

class PdfTextCheckTask(
    private val verifyTextLayer: Boolean,
    private val onResult: (String) -> Unit,
    private val hasSelectableText: Boolean,
    private val context: Context,
    private val pdfInfo: PdfHandle,
    private val file: File,
    private val pdfSource: PdfRenderBudget,
    private val textState: MutableState<String?>,
    private val listState: MutableState<List<String>?>,
    private val pageState: MutableState<Int?>,
    private val flagState: MutableState<Boolean>,
    private val resourcesState: MutableState<Resources>,
    private val resultState: MutableState<TextCheckResult?>
) {
    suspend operator fun invoke() {
        val drPdfText = withContext(Dispatchers.IO) { FileExportJob(context, file, pdfSource) }
        if (drPdfText != null)
            textState.value = drPdfText
        if (verifyTextLayer) {
            val snapshot = withContext(Dispatchers.IO) { FileInfoLoader(context, file) }
            if (snapshot != null) {
                onResult(snapshot); return
            }
        }
        // Without extracted text, the texts are read from the file itself
        val tables = listState.value ?: (if (drPdfText == null) {
            withContext(Dispatchers.IO) { fileProbeCoroutine(file) }
        } else emptyList<String>()).also { listState.value = it }
        // An empty or all-blank list falls through to the result.
        if (tables.isNotEmpty()) {
            val hasRealText = tables.any { !it.isBlank() }
            if (hasRealText) {
                // flagState takes hasSelectableText only while no page is set.
                if (pageState.value == null) flagState.value = hasSelectableText
                val msg = resourcesState.value.getString(R.string.pdf_msg_this_pdf_already_has_selectable_text)
                // Cancelling the previous toast keeps messages from stacking, and the new one is
                // held weakly.
                ToastHelper.lastToast?.get()?.cancel()
                Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT)
                    .also { ToastHelper.lastToast = WeakReference(it); it.show() }
                return
            }
        }
        // The result records the page count, whether text was extracted and whether verification
        // was requested.
        resultState.value = TextCheckResult(pdfInfo.pageCount, drPdfText != null, verifyTextLayer)
    }
}
