/*
 * Waits briefly and then saves a draft snapshot of the sheet, running a ScanFilesJob inside that
 * save, but only when no sheet handle is open and the state passes several checks. The save runs
 * while the state's selection lock is held.
 */
package app.viewer

import android.content.Context
import app.document2.ViewerIntent
import app.document2.saveDraftSnapshot
import java.io.File
import kotlinx.coroutines.delay

private class DeferredUploadJob(
    private val state: SpreadsheetViewState,
    private val tracker: PdfViewState,
    private val enabled: Boolean,
    private val context: Context,
    private val configCopy: ViewerIntent,
    private val cacheFile: File,
) {
    suspend fun run() {
        if (state.getSheetHandle() != null) {
            return
        }
        // Taken before the pause, so the save and the scan get the value from when run started.
        val startTime = state.columnWidths.advance()
        // Otherwise run does nothing: the PDF tracker must not allow edits, the job must be
        // enabled, state must be loading with trim-spaces off, and sheets must differ from
        // headers.
        if (!tracker.canEditPdf() && enabled && state.isLoading() && !state.isTrimSpaces() && state.getSheets() != state.getHeaders()) {
            // Short pause before the snapshot is taken.
            delay(750L)
            // Sheets and headers are read again after the pause, so the snapshot uses their
            // current values.
            val sheets = state.getSheets()
            val headers = state.getHeaders()
            val sheetName = state.sheetName.value as String
            val hasHeader = state.hasHeader.value as Boolean
            val lock = state.selection
            lock.lock()
            try {
                val sourceUri = configCopy.sourceUri
                val hash = configCopy.hash
                val clock = state.columnWidths
                saveDraftSnapshot(context, sourceUri, hash, clock, startTime) { ScanFilesJob(state, startTime, sheetName, hasHeader, headers, sheets, cacheFile, context, configCopy).run() }
            } finally {
                lock.unlock(null)
            }
        }
    }
}
