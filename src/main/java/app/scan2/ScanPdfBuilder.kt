/*
 * Runs one scan export. Pages are loaded from the URIs on the IO dispatcher and then turned into
 * PDF, JPEG or ZIP bytes, also off the main thread. A success goes to saveScanOutput, and a
 * failure is reported through resultState. After each background step the code checks for
 * cancellation and drops the result silently if the job or page list has changed. The scan-start
 * flag is turned off before the build and turned back on here only if the build fails.
 */
package app.scan2

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.viewer.ShareSuspendLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import app.strings.ViewerViewModel
import app.viewer3.RecorderHandle
import app.viewer3.SuspendLoader
import kotlin.coroutines.coroutineContext

suspend fun buildScanPdf(
    job: ScanPdfJob,
    pageUris: List<Uri>,
    jobKey: String,
    context: Context,
    scanJobState: MutableState<ScanPdfJob?>,
    requestedPages: MutableState<List<Uri>>,
    progressState: MutableState<Any?>,
    resultState: MutableState<DocumentActionResult?>,
    canStartScan: MutableState<Boolean>,
    scanImages: Boolean,
    shapeContext: ShapeContext,
    ocrEnabled: Boolean,
    compressImages: Boolean,
    title: String,
    properties: Map<String, Any?>,
    scannedPdfName: String,
    documentAction: Function1<Any?, Unit>,
    recorderHandle: RecorderHandle,
    suspendLoader: SuspendLoader,
    pendingOutputState: MutableState<Any?>,
    viewerViewModel: ViewerViewModel,
    savedOutputState: MutableState<Any?>,
    quotaState: MutableState<Any?>,
    shareState: MutableState<Any?>,
) {
    // The page list is untyped, so it is only counted and passed along here.
    val pages = withContext(Dispatchers.IO, ShareSuspendLambda(3, context, pageUris, null)) as List<*>
    // This throws CancellationException before any shared state is touched.
    coroutineContext.ensureActive()
    // Drop the outcome when another scan or page list has replaced this one meanwhile
    if (currentScanJob(scanJobState) != job || requestedPages.value != pageUris) {
        return
    }
    // canStartScan has not been cleared yet, so this path leaves it as it was.
    if (pages.isEmpty()) {
        progressState.value = null
        clearScanJobIfOwner(scanJobState, jobKey)
        resultState.value = DocumentActionResult(ScanFailureReason.NoPages)
        return
    }
    canStartScan.value = false
    val result: Result<ScanBuildResult> = withContext(
        Dispatchers.IO,
        BatchFilterCoroutine(scanImages, shapeContext, ocrEnabled, pages, context, jobKey, compressImages, title, properties, progressState, null),
    )
    coroutineContext.ensureActive()
    // The same staleness check is repeated because the build can be long.
    if (currentScanJob(scanJobState) != job || requestedPages.value != pageUris) {
        return
    }
    progressState.value = null
    result.onSuccess { output ->
        val mimeType = if (!scanImages) "application/pdf" else if (pages.size == 1) "image/jpeg" else "application/zip"
        var fileName = scannedPdfName
        if (scanImages) {
            val size = pages.size
            require(size > 0)
            // For example, "Scan.pdf" becomes "Scan.jpg" for one page or "Scan.zip" for four. A
            // name without ".pdf" just gets the extension appended.
            fileName = scannedPdfName.removeSuffix(".pdf") + if (size == 1) ".jpg" else ".zip"
        }
        // Records the destination, page count, OCR-skipped pages and output byte size as a Long.
        val type = ScanExportType(
            if (scanImages) AppDestination.ScanImages else AppDestination.ScanPdf,
            pages.size,
            output.ocrSkippedPages,
            output.documentbytes.size.toLong(),
        )
        saveScanOutput(
            documentAction,
            recorderHandle,
            suspendLoader,
            scanJobState,
            pendingOutputState,
            viewerViewModel,
            resultState,
            savedOutputState,
            requestedPages,
            canStartScan,
            quotaState,
            shareState,
            jobKey,
            output.documentbytes,
            mimeType,
            fileName,
            type,
            true,
        )
    }
    // onSuccess did nothing on this path. The job is cleared only if jobKey still owns it, and
    // toActionResult is given BuildPdf as the failure reason.
    val error = result.exceptionOrNull()
    if (error != null) {
        clearScanJobIfOwner(scanJobState, jobKey)
        canStartScan.value = true
        resultState.value = toActionResult(error, ScanFailureReason.BuildPdf)
    }
}
