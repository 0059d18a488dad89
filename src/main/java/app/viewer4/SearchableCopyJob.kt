/*
 * Builds a searchable PDF copy by running OCR on the current document, then offers the result
 * through an export dialog. runOcr does the recognition. Its result is dropped if pdfBytes no
 * longer holds the same array instance. Otherwise IoTask on Dispatchers.IO yields an error message
 * or the bytes to export. If another document became current meanwhile, the job quits silently
 * without touching busy or errorMessage. If not, it clears busy and either sets errorMessage or
 * launches an ExportRequest with a derived filename.
 */
package app.viewer4

import actions.ExportAction
import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.cynevex.universalfileopener.R
import engine.SearchService
import files.ExportLauncher
import files.ExportRequest
import java.io.File
import java.util.IdentityHashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog
import tasks.IoTask
import kotlinx.coroutines.sync.Mutex

class SearchableCopyJob(
    private val originalBytes: ByteArray,
    private val currentDocumentId: MutableState<String?>,
    private val documentId: String,
    private val displayName: String,
    private val saveDocument: ExportLauncher,
    private val copyBytes: Mutex,
    private val readBytes: t1.r_2,
    private val sPdfScanAt: ScanSettings,
    private val ocrFlag: Boolean,
    private val documentStore: MutableIntState,
    private val targetCache: IdentityHashMap<*, *>,
    private val context: Context,
    private val searchService: SearchService,
    private val pdfBytes: MutableState<ByteArray?>,
    private val sPdfSearchable: SearchableState,
    private val sPdfStage: MutableState<String?>,
    private val sPdfBusy: MutableState<Boolean?>,
    private val sPdfOcrScan: OcrScan,
    private val resources: MutableState<Resources>,
    private val errorMessage: MutableState<String?>,
    private val busy: MutableState<Boolean>,
    private val originalBytesFile: File,
    private val progress: ib.g_2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Cancellation clears busy and propagates. Any other failure is replaced by a generic
        // message.
        val ocrResult = try {
            runOcr(
                copyBytes,
                readBytes,
                sPdfScanAt,
                ocrFlag,
                documentStore,
                targetCache,
                context,
                searchService,
                pdfBytes,
                sPdfSearchable,
                sPdfStage,
                sPdfBusy,
                sPdfOcrScan,
                resources,
                errorMessage,
            )
        } catch (e: CancellationException) {
            busy.value = false
            throw e
        } catch (e: Exception) {
            busy.value = false
            errorMessage.value = resources.value.getString(R.string.pdf_msg_couldn_t_build_the_searchable_copy)
            return
        }

        // The document bytes changed while recognition was running
        if (pdfBytes.value !== originalBytes) {
            busy.value = false
            errorMessage.value = resources.value.getString(R.string.pdf_msg_couldn_t_build_the_searchable_copy)
            return
        }

        // saved.first is an optional error message and saved.second the bytes to export.
        val saved = withContext(
            Dispatchers.IO,
            IoTask(originalBytes, context, originalBytesFile, ocrResult, progress, null, 18)
        )
        val error = saved.first
        val selectedBytes = saved.second
        // Another document is open now; drop the result
        if (currentDocumentId.value != documentId) {
            return
        }

        busy.value = false
        if (error != null) {
            errorMessage.value = error
            return
        }

        if (selectedBytes == null) {
            errorMessage.value = resources.value.getString(R.string.pdf_msg_couldn_t_build_the_searchable_copy)
            return
        }

        // Worked example: "report.v2.pdf" gives "report.v2-searchable.pdf", and "notes" (no dot)
        // gives "notes-searchable.pdf". ".pdf" leaves a blank stem, so the name becomes
        // "document-searchable.pdf".
        val stemCandidate = displayName.substringBeforeLast('.', displayName)
        val idealFilename = (if (stemCandidate.isBlank()) "document" else stemCandidate) + "-searchable.pdf"
        val defaultTitle = resources.value.getString(NPFog.d(2143491200))
        // The OCR outcome travels with the request as its last argument.
        val ocrOutcome = ocrResult.second
        val dialogTitle = resources.value.getString(NPFog.d(2143493191))
        val saveButton = resources.value.getString(NPFog.d(2143493208))
        val cancelButton = resources.value.getString(NPFog.d(2143493266))
        val request = ExportRequest(
            ".pdf",
            "application/pdf",
            idealFilename,
            defaultTitle,
            dialogTitle,
            saveButton,
            cancelButton,
            null,
            null,
            null,
            ocrOutcome
        )
        // The launcher receives the dialog request together with an ExportAction that wraps the
        // selected bytes.
        saveDocument.launch(request, ExportAction(18, selectedBytes))
    }
}
