/*
 * Builds a PDF, a single JPEG or a ZIP of images from scanned page URIs, then hands the bytes to
 * BatchActions.runExport. Page loading and ScanBatchExport both run on Dispatchers.IO. After each
 * step the coroutine checks for cancellation and confirms that the operation and page list held in
 * the shared states still match its arguments before it writes any state. A failed export ends the
 * operation and puts an error into uiState.
 */
package app.batch

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.opener.ReopenViewModel
import app.util3.BatchActions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

private suspend fun PdfExportCoroutine(operation: CreateOperation, pageUris: List<Uri>, documentId: String, context: Context, pageSelectionState: MutableState<CreateOperation?>, pageListState: MutableState<List<Uri>>, progressState: MutableState<PdfActionProgress?>, uiState: MutableState<CreatePdfUiState>, busyState: MutableState<Boolean>, scanAsImages: Boolean, settings: CBZOptions, compressed: Boolean, keepOriginals: Boolean, outputPath: String, metadata: Map<String, String>, baseName: String, onResult: (Uri) -> Unit, pdfWriter: DocumentWriter, imageEncoder: PdfGenerator, outputState: MutableState<CreateOutputInfo?>, fileStore: ReopenViewModel, countState: MutableState<Int>, nameState: MutableState<String>, errorState: MutableState<String?>) {
	val pages = withContext(Dispatchers.IO) {
		loadScanPages(context, pageUris)
	}

	// Intermediate check for stale request
	currentCoroutineContext().ensureActive()
	// If another operation has started or the page list has changed while pages were loading, this
	// request returns without changing any state.
	if (BatchActions.currentOperation(pageSelectionState) != operation || pageListState.value != pageUris) {
		return
	}

	// With no readable pages, progress is cleared and the operation is finished before the NoPages
	// failure is shown.
	if (pages.isEmpty()) {
		progressState.value = null
		BatchActions.finishOperation(pageSelectionState, documentId)
		uiState.value = CreateFailure(PdfActionError.NoPages, 0L)
		return
	}
	busyState.value = false
	val result = withContext(Dispatchers.IO) {
		ScanBatchExport(scanAsImages, settings, compressed, pages, keepOriginals, context, outputPath, metadata, documentId, progressState)
	}

	// Final check for stale request
	currentCoroutineContext().ensureActive()
	// The same check runs again because the selection or page list may have changed during the
	// export on the IO dispatcher.
	if (BatchActions.currentOperation(pageSelectionState) != operation || pageListState.value != pageUris) {
		return
	}
	progressState.value = null
	result.onSuccess { export ->
		val bytes = export.bytes
		// An image export of one page stays a bare JPEG, and an image export of several pages
		// becomes a ZIP.
		val archiveMimeType = if (!scanAsImages) {
			"application/pdf"
		} else if (pages.size == 1) {
			"image/jpeg"
		} else {
			"application/zip"
		}
		val name = if (scanAsImages) {
			// For example, baseName "scan.pdf" becomes "scan.zip" with three pages and "scan.jpg"
			// with one page, while a PDF export keeps baseName unchanged.
			baseName.removeSuffix(".pdf") + if (pages.size == 1) ".jpg" else ".zip"
		} else {
			baseName
		}
		val kind = if (scanAsImages) ExportKind.ScanImages else ExportKind.ScanPdf
		// The size in the success record is the length of the exported bytes, stored next to the
		// pages whose OCR was skipped.
		val success = CreateSuccess(kind, pages.size, export.ocrSkippedPages, bytes.size.toLong())
		BatchActions.runExport(onResult, pdfWriter, imageEncoder, pageSelectionState, outputState, fileStore, uiState, countState, pageListState, busyState, nameState, errorState, documentId, bytes, archiveMimeType, name, success, true)
	}
	result.onFailure { error ->
		BatchActions.finishOperation(pageSelectionState, documentId)
		busyState.value = true
		uiState.value = ScanUtils.toBatchError(error, PdfActionError.BuildPdf)
	}
}
