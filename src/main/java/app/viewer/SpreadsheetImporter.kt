/*
 * Loads a spreadsheet file into Compose state as a suspend function of a CoroutineScope. It resets
 * the view holders, then runs format-specific checks on the IO dispatcher, and an Xlsx or Biff12
 * check that returns true ends the import with a ViewerRenderFailure. Otherwise WorkbookLoadRunner
 * runs a WorkbookLoadTask with a WorkbookLoadListener. A loaded document is published, small plain
 * sheets are padded for display, the selected index is clamped and the cache is emptied.
 */
package app.viewer

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.document2.ViewerIntent
import java.io.File
import java.util.Locale
import xlsx.SheetData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.viewer3.ViewerRenderFailure

class SpreadsheetImporter(val fileFormat: FileFormat, val fileName: String?, val callback: (ViewerRenderFailure) -> Unit, val busyHolder: MutableState<Boolean>, val selectedNameHolder: MutableState<String?>, val sheetListHolder: MutableState<WorkbookGridDocument?>, val displayRowsHolder: MutableState<List<SheetData>?>, val progressHolder: MutableState<String?>, val messageHolder: MutableState<String?>, val strictMode: Boolean, val inputFile: File, val outputFile: File, val cacheFile: MutableState<File?>, val cacheDir: MutableState<File?>, val viewerIntent: ViewerIntent, val sheetTag: String, val locale: Locale, val statusHolder: MutableState<String?>, val context: android.content.Context, val indexHolder: MutableIntState, val listHolder: MutableIntState, val loader: Function0<Unit>, val fileTitle: String?, val fileExtension: String?, val sheetPrefix: String?, val sheetSuffix: String?, val tableName: String?, val columnPrefix: String?, val columnSuffix: String?, val rowSuffix: String?, val cellLabel: String?, val cache: SizeBoundedCache, val hasDataHolder: MutableState<Boolean?>, val hintHolder: MutableState<String?>, val sheetIndexHolder: MutableIntState) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        busyHolder.value = false
        selectedNameHolder.value = null
        sheetListHolder.value = null
        displayRowsHolder.value = emptyList()
        progressHolder.value = null
        messageHolder.value = ""
        val singleCellInfo = SheetUtils.getSingleCellInfo(strictMode, inputFile, outputFile, cacheFile, cacheDir)
        // BIFF8 files get two extra checks on the IO dispatcher
        val biff8Checked = fileFormat == FileFormat.Biff8 && withContext(Dispatchers.IO, Biff8CheckTask(viewerIntent, singleCellInfo, null, 0))
        // Because of the short-circuit, FileProbeTask runs only when the format is Biff8 and
        // Biff8CheckTask returned true. For any other format both flags stay false when they are
        // passed to the load listener.
        val fileProbed = biff8Checked && withContext(Dispatchers.IO, FileProbeTask(singleCellInfo, null, 6))
        if (fileFormat == FileFormat.Xlsx || fileFormat == FileFormat.Biff12) {
            // A true result stops the import before any load: the file name is shown, the rows
            // stay empty and the callback receives a failure for that name.
            if (withContext(Dispatchers.IO, WorkbookCheckTask(singleCellInfo, sheetTag, null, 2))) {
                selectedNameHolder.value = fileName
                displayRowsHolder.value = emptyList()
                callback(ViewerRenderFailure(fileName, null, false))
                return
            }
        }
        val loadTask = WorkbookLoadTask(fileFormat, singleCellInfo, locale, statusHolder, context, indexHolder, listHolder, null)
        val loadListener = WorkbookLoadListener(context, sheetTag, callback, loader, biff8Checked, fileProbed, fileTitle, fileExtension, fileFormat, fileName, sheetPrefix, sheetSuffix, tableName, columnPrefix, columnSuffix, rowSuffix, cellLabel, selectedNameHolder)
        val document: WorkbookGridDocument? = WorkbookLoadRunner.execute(loadTask, loadListener)
        // A null document ends the import with the holders still in their reset state, and nothing
        // here reports it.
        if (document == null) {
            return
        }
        val list = document.sheets
        // This is computed from the sheets as loaded, before any padding below.
        hasDataHolder.value = list.any { it.hasData }
        sheetListHolder.value = document
        if (fileFormat.isSpreadsheet) {
            val list2 = list.map { obj ->
                var sheet = obj
                var rowIndices = sheet.rowIndices
                val rowCount = sheet.rowCount
                val rows = sheet.rows
                // Small plain sheets are padded to a grid of at least 20 rows and 8 columns
                if (sheet.sheetType == 0 && !sheet.isHidden && rowCount <= 20) {
                    val widest = rows.maxOfOrNull { it.size } ?: 0
                    val width = maxOf(widest, 8)
                    // Example: 5 rows at most 3 wide give width 8, and each row is filled to 8
                    // with empty strings. Indices are reset to 0..4 if their count differs from
                    // the rows. Then 15 blank rows with indices 5..19 are appended, and rowCount
                    // becomes max(5, 20) = 20.
                    if (rows.size < 20 || widest < 8) {
                        val paddedRows = rows.map { row ->
                            if (row.size < width) row + List(width - row.size) { "" } else row
                        }
                        if (rowIndices.size != rows.size) {
                            rowIndices = List(rows.size) { it }
                        }
                        // New indices continue after the last existing one, so gaps in the
                        // original numbering are kept. With no rows they start at 0.
                        val lastIndex = rowIndices.lastOrNull() ?: -1
                        val missing = (20 - paddedRows.size).coerceAtLeast(0)
                        val blankRows = List(missing) { List(width) { "" } }
                        val allRows = paddedRows + blankRows
                        val extraIndices = List(missing) { lastIndex + 1 + it }
                        sheet = sheet.copy(rows = allRows, rowIndices = rowIndices + extraIndices, rowCount = maxOf(rowCount, lastIndex + 1 + missing))
                    }
                }
                sheet
            }
            displayRowsHolder.value = list2
        } else {
            displayRowsHolder.value = list
        }
        selectedNameHolder.value = null
        busyHolder.value = true
        // This keeps the selection in range: index 5 with three sheets becomes 2, and an empty
        // list gives 0.
        listHolder.intValue = listHolder.intValue.coerceIn(0, (list.size - 1).coerceAtLeast(0))
        hintHolder.value = null
        // The entries, the pending removals and the size total are reset together, so the total
        // matches the now-empty cache.
        cache.entries.clear()
        cache.pendingRemovals.clear()
        cache.totalSize = 0L
        sheetIndexHolder.intValue = sheetIndexHolder.intValue + 1
    }
}
