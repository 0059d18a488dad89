/*
 * Loads a workbook file into Compose state for display. run first clears the result, error,
 * progress, warning and message states and picks an output file. It then runs format-specific
 * checks on the IO dispatcher. For Biff8, BodyTagLocator runs first, and FileProbeCoroutine runs
 * only if that check returns true. For Xlsx and Biff12, FileFormatVerifier runs and can end the
 * run with a RenderFailure. Both Biff8 flags go to ErrorStateUpdater, which loadWorkbook uses with
 * a DocumentTreeCoroutine. A non-null result is published to the states, and the byte cache is
 * then emptied.
 */
package app.viewer4

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.viewer3.RenderFailure
import files.DocumentOptionsHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ledger.DocumentTreeCoroutine
import xlsx.LinkItem
import java.io.File
import java.util.Locale

class SheetImportJob(
    private val format: WorkbookFormat,
    private val sourceName: String,
    private val callback: (RenderFailure) -> Unit,
    private val loadingFlag: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val resultState: MutableState<WorkbookGridDocument?>,
    private val progressState: MutableState<List<LinkItem>>,
    private val warningState: MutableState<String?>,
    private val messageState: MutableState<String>,
    private val allowOverwrite: Boolean,
    private val outputDir: File,
    private val inputFile: File,
    private val sheetsState: MutableState<Any?>,
    private val tempSheetsState: MutableState<Any?>,
    private val options: DocumentOptionsHolder,
    private val sourcePath: String,
    private val locale: Locale,
    private val primaryList: MutableIntState,
    private val secondaryList: MutableIntState,
    private val context: Context,
    private val listener: (() -> Unit)?,
    private val fileName: String,
    private val fileExtension: String,
    private val sheetLabel: String,
    private val sheetTitle: String,
    private val columnHint: String,
    private val rowHint: String,
    private val headerHint: String,
    private val cellHint: String,
    private val footerHint: String,
    private val cacheStore: SizeLimitedBuffer<String, ByteArray>,
    private val validState: MutableState<Boolean?>,
    private val pendingState: MutableState<Any?>,
    private val finalList: MutableIntState,
) {
    // Set by selectOutputFile at the start of each run. Later steps dereference it with !!, so a
    // null choice would throw there.
    private var tempFile: File? = null
    // Holds the result of the Biff8 BodyTagLocator check and is always false for other formats. It
    // also decides whether the FileProbeCoroutine step runs.
    private var skipPrepass: Boolean = false
    // True only when the Biff8 check passed and FileProbeCoroutine then returned true. Both flags
    // are passed on to ErrorStateUpdater.
    private var hasSharedStrings: Boolean = false

    // loadingFlag is lowered here and raised only after a non-null load. An early return or a null
    // snapshot therefore leaves it false.
    suspend fun run() {
        loadingFlag.value = false
        errorState.value = null
        resultState.value = null
        progressState.value = emptyList()
        warningState.value = null
        messageState.value = ""

        // 1. Compute or select the target output file
        tempFile = selectOutputFile(allowOverwrite, outputDir, inputFile, sheetsState, tempSheetsState)

        // 2. Biff8 files get an extra check off the main thread
        skipPrepass = if (format == WorkbookFormat.Biff8) {
            withContext(Dispatchers.IO) {
                BodyTagLocator(options, tempFile!!).run()
            }
        } else {
            false
        }

        // 3. Runs only when the Biff8 check passed
        hasSharedStrings = if (skipPrepass) {
            withContext(Dispatchers.IO) {
                FileProbeCoroutine(23, tempFile!!).run()
            }
        } else {
            false
        }

        // 4. Xlsx and Biff12 files are checked first; a failed check reports the source name as an error
        if (format == WorkbookFormat.Xlsx || format == WorkbookFormat.Biff12) {
            val isInvalid = withContext(Dispatchers.IO) {
                FileFormatVerifier(tempFile!!, sourcePath).run()
            }
            // On this path loadWorkbook never runs, and the states cleared at the start stay
            // cleared.
            if (isInvalid) {
                errorState.value = sourceName
                progressState.value = emptyList()
                callback.invoke(
                    RenderFailure(
                        sourceName,
                        null,
                        false
                    )
                )
                return
            }
        }

        // If this returns null, none of the states below change. errorState then keeps whatever it
        // holds, and ErrorStateUpdater receives that same state.
        val snapshot = loadWorkbook(
            DocumentTreeCoroutine(
                tempFile!!,
                format,
                locale,
                primaryList,
                secondaryList
            ),
            ErrorStateUpdater(
                context,
                sourcePath,
                callback,
                listener,
                skipPrepass,
                hasSharedStrings,
                fileName,
                fileExtension,
                format,
                sourceName,
                sheetLabel,
                sheetTitle,
                columnHint,
                rowHint,
                headerHint,
                cellHint,
                footerHint,
                errorState
            )
        )

        snapshot?.let { doc ->
            validState.value = doc.sheets.any { it.valid }
            resultState.value = doc
            // resultState keeps the unpadded document, while progressState receives the padded
            // sheets when the format supports formulas.
            val sheetsToDisplay = if (format.supportsFormulas) {
                doc.sheets.map { sheet -> padSheet(sheet) }
            } else {
                doc.sheets
            }
            progressState.value = sheetsToDisplay
            errorState.value = null
            loadingFlag.value = true
            // Clamps the selected sheet index to the new document. With 3 sheets, an index of 5
            // becomes 2. With no sheets, the upper bound is coerced to 0, so the index becomes 0.
            secondaryList.intValue = secondaryList.intValue.coerceIn(0, (doc.sheets.size - 1).coerceAtLeast(0))
            pendingState.value = null
            // Items, keys and the size total are reset together so the buffer's bookkeeping stays
            // consistent for the new document.
            cacheStore.items.clear()
            cacheStore.keys.clear()
            cacheStore.totalSize = 0L
            // Increments once per successful load, giving observers a counter that changes on
            // every new document.
            finalList.intValue = finalList.intValue + 1
        }
    }

    // Pads small sheets to at least 20 rows and 8 columns of empty cells
    private fun padSheet(sheet: LinkItem): LinkItem {
        // Only sheets with kind 0 that are not fixedSize and whose rowCount is at most 20 are
        // considered for padding.
        if (sheet.kind != 0 || sheet.fixedSize || sheet.rowCount > 20) return sheet
        val rows = sheet.rows
        val columns = sheet.rowNumbers
        val originalSheetCols = sheet.rowCount

        // widest is 0 when there are no rows. Because maxWidth is never below 8, every padded row
        // has at least 8 cells.
        val widest = rows.maxOfOrNull { it.size } ?: 0
        val maxWidth = maxOf(widest, 8)
        // Returns unchanged only when there are already 20 or more rows and some row has 8 or more
        // cells.
        if (rows.size >= 20 && widest >= 8) return sheet

        // Short rows are filled on the right with empty strings. For example, rows of 3 and 5
        // cells both grow to 8.
        val paddedRows = rows.map { row ->
            if (row.size < maxWidth) row + List(maxWidth - row.size) { "" } else row
        }
        // rowNumbers are kept only if there is exactly one per row. Otherwise they are replaced
        // with 0 to n-1.
        val paddedColumns = if (columns.size == rows.size) columns else List(rows.size) { it }
        val lastColumn = paddedColumns.lastOrNull() ?: -1
        // Appends blank rows of maxWidth until there are 20. For example, 12 rows gain 8 more.
        val finalRows = paddedRows + List((20 - paddedRows.size).coerceAtLeast(0)) { List(maxWidth) { "" } }
        // New rows continue numbering from the last existing number. Rows numbered 0 to 11 get 12
        // to 19. With no rows, lastColumn is -1, so numbering starts at 0.
        val finalColumns = paddedColumns + List((finalRows.size - rows.size).coerceAtLeast(0)) { lastColumn + 1 + it }
        // rowCount becomes one past the last number if that is larger. Numbers ending at 19 give
        // 20, and a larger original rowCount is kept.
        val newSheetCols = maxOf(originalSheetCols, finalColumns.lastOrNull()?.plus(1) ?: 0)

        return sheet.copy(
            rows = finalRows,
            rowNumbers = finalColumns,
            rowCount = newSheetCols
        )
    }
}
