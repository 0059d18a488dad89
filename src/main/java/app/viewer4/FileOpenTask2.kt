/*
 * Opens a file on the IO dispatcher in one of two ways chosen by mode. Mode 0 loads it with
 * ScanFileLoader and routes the result to onResult or to the success or error flags. Any other
 * mode reads the file and wraps it in a PdfViewerPrintSource.
 */
package app.viewer4

import androidx.compose.runtime.MutableState
import app.document3.OpenedArchive
import core.PrintSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.viewer3.PdfViewerPrintSource
import viewer.ScanFileLoader
import java.io.File

internal class FileOpenTask2(
    private val onResult: (Any?) -> Unit,
    private val file: File,
    private val loadingState: MutableState<Boolean>,
    private val successState: MutableState<Boolean>,
    private val errorState: MutableState<Boolean>,
    private val busyState: MutableState<Any?>,
    private val mode: Int
) {
    suspend fun run() {
        if (mode == 0) {
            val document = withContext(Dispatchers.IO) {
                ScanFileLoader(file, loadingState, null, 1).run()
            }
            when (document) {
                is OpenedArchive -> onResult(document)
                // A null load is reported through successState, not through onResult.
                null -> successState.value = true
                else -> errorState.value = true
            }
            busyState.value = false
        } else {
            val pdfFile = withContext(Dispatchers.IO) {
                ReadFileTask(file, loadingState, successState, errorState, null, 20).run()
            }
            // A null read passes null to onResult; otherwise busyState's current value is used as
            // the print settings.
            onResult(pdfFile?.let { PdfViewerPrintSource(it, busyState.value as PrintSettings?, null) })
        }
    }
}
