package app.viewer4

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import app.encoding.ToastHelper
import com.cynevex.universalfileopener.R
import androidx.compose.runtime.MutableState as h1_2
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog
import w2.h_2
import androidx.compose.ui.platform.Clipboard

/**
 * Paste clipboard contents over [selection], committing immediately via [PasteHelper.commitPageRows].
 *
 * Overwrites overlapping cells with clipboard rows; preserves cells to the right of the
 * pasted region on each row so they are not silently truncated. Returns with a toast message
 * for an empty clipboard, content that is too large, or TSV-incompatible content. No-op if the
 * sheet changed since the paste was started or [PasteHelper.canEditCell] returns false.
 */
class PasteTask(
    private val clipboardSource: androidx.compose.ui.platform.Clipboard,
    private val context:         Context,
    private val lastValues:      List<List<String>>,
    private val sheet:           Sheet,
    private val currentValues:   List<List<String>>,
    private val selection:       Selection2,
    private val pasteLimit:      Int,
    private val resources:       h1_2<Resources>,
    private val existingValues:  h1_2<List<List<String>>>,
    private val overwrite:       Boolean,
    private val preserveStyle:   Boolean,
    private val styles: h1_2<List<List<CellStyle?>>?>,
    private val formats: h1_2<List<List<CellFormat?>?>?>,
) {
    suspend fun paste() {
        // Only the first clip item is read; no clip or no items falls through to the
        // empty-clipboard toast.
        val clipText = (clipboardSource as h_2).a()
            ?.a
            ?.takeIf { it.itemCount > 0 }
            ?.getItemAt(0)?.coerceToText(context)?.toString()
        if (clipText == null) {
            showToast(resources.value.getString(R.string.csv_msg_clipboard_is_empty))
            return
        }

        // Parsing runs off the main thread, so the sheet can change before it resumes; the checks
        // below run after this point for that reason.
        val result = withContext(Dispatchers.Default) { OfficeTask(clipText, selection).invoke() }

        // Only paste when the sheet still holds the rows this paste was started with.
        if (existingValues.value != lastValues) return
        // Identity check, not equality: a replacement row list with identical content still
        // aborts, because it means the sheet changed during the suspension above.
        if (sheet.getRows() !== currentValues || sheet.isReadOnly()) return
        if (!PasteHelper.canEditCell(sheet, overwrite, preserveStyle, styles)) return

        when (result) {
            OutcomeTooLarge -> {
                showToast(resources.value.getString(NPFog.d(2143490280), 10000, 4096))
                return
            }
            OutcomeEmpty    -> {
                showToast(resources.value.getString(R.string.csv_msg_clipboard_is_empty))
                return
            }
            is OutcomeTable -> {
                val table = result.table

                // A TSV sheet only accepts cells that can be written as plain TSV.
                if (sheet.getDelimiter() == '\t') {
                    val hasTab = table.any { row -> row.any { cellText -> !cellText.isTsvSafe() } }
                    if (hasTab) {
                        showToast(resources.value.getString(R.string.csv_msg_tsv_paste_unsupported))
                        return
                    }
                }

                // Paste anchor: the selection's top-left cell; row selections start at column 0,
                // column selections at row 0.
                val isRowMode = selection.mode == SelectionMode.Row
                val isColMode = selection.mode == SelectionMode.Column
                val anchorRow = if (isColMode) 0 else selection.minRow
                val anchorCol = if (isRowMode) 0 else selection.minCol
                val rowCount = table.size.coerceAtLeast(1)
                // The widest line sets the width, so a ragged paste selects a full rectangle. Two
                // lines of 1 and 3 cells at (4, 2) select rows 4–5, columns 2–4.
                val colCount = (table.maxOfOrNull { it.size } ?: 1).coerceAtLeast(1)

                // Grows the sheet to fit the paste and never yields zero rows.
                val totalRows = maxOf(currentValues.size, anchorRow + rowCount, 1)
                val newRows = (0 until totalRows).map { rowIndex ->
                    val existingRow = currentValues.getOrNull(rowIndex)
                    val pasteLineIndex = rowIndex - anchorRow
                    val line = table.getOrNull(pasteLineIndex)
                    // Rows outside the pasted range are copied unchanged.
                    if (line == null) {
                        (existingRow ?: emptyList()).toMutableList()
                    } else {
                        // Keeps existing cells right of the pasted span and pads gaps with "". For
                        // example, an existing row of 3 cells, anchorCol 2 and a 4-cell line give
                        // width 6.
                        val rowWidth = maxOf(existingRow?.size ?: 0, line.size + anchorCol)
                        ArrayList<String>(rowWidth).apply {
                            for (colIndex in 0 until rowWidth) {
                                add(existingRow?.getOrNull(colIndex) ?: "")
                            }
                        }
                    }
                }

                // Every row the table covers was widened above to at least anchorCol + line.size,
                // so these writes stay in bounds.
                table.forEachIndexed { lineIndex, line ->
                    line.forEachIndexed { cellIndex, cellText ->
                        newRows[anchorRow + lineIndex][anchorCol + cellIndex] = cellText
                    }
                }

                val insertedEnd = Selection2(
                    SelectionMode.Cell,
                    anchorRow,
                    anchorCol,
                    anchorRow + rowCount - 1,
                    anchorCol + colCount - 1
                )

                PasteHelper.commitPageRows(
                    sheet,
                    overwrite,           preserveStyle,
                    styles,              formats,
                    newRows.map { row -> row.toList() },
                    null
                )

                sheet.setSelection(insertedEnd)

                showToast(
                    resources.value.getString(
                        NPFog.d(2143490287),
                        insertedEnd.describeRange(resources.value)
                    )
                )
            }
        }
    }

    // Replaces the previously shown toast, if it is still alive, with a new one.
    private fun showToast(text: String) {
        // A weak reference, so an old toast is not kept alive just to be cancelled.
        ToastHelper.lastToast?.get()?.cancel()
        val toast = Toast.makeText(context.applicationContext, text, Toast.LENGTH_SHORT)
        ToastHelper.lastToast = WeakReference(toast)
        toast.show()
    }
}
