/*
 * Pastes the first clipboard item into the spreadsheet as a block of cells at the current
 * selection. The clipboard text is parsed on a background dispatcher. After that, the code checks
 * that the table has not changed in the meantime and that it may still be edited. It then checks
 * the size limits, builds a new grid from copies of the existing rows, writes the parsed cells
 * over it, and passes the grid to ResourceHelper.applyTableEdit. Finally it selects the pasted
 * range and shows its label in a toast. Each failed check ends the paste, either with a toast or
 * silently, without editing anything.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import app.media4.ToastHelper
import com.cynevex.universalfileopener.R
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import locale.ClipboardReader
import np.NPFog
import androidx.compose.runtime.MutableState
internal suspend fun clipboardPaste(
    clipboardReader: ClipboardReader,
    context: Context,
    originalRows: List<List<String>>,
    tableState: SpreadsheetViewState,
    existingCells: List<List<String>>,
    selection: SheetSelection,
    rowLimit: Int,
    formatter: (SheetSelection) -> String,
    resourcesProvider: MutableState<Resources>,
    cachedValues: MutableState<List<List<String>>>,
    allowOverwrite: Boolean,
    skipEmpty: Boolean,
    sizeLimit: MutableState<Boolean>,
    rangeLimit: MutableState<Boolean>,
    formatter2: (SheetSelection) -> String,
    options: PdfViewState,
) {
    val selectionUnit = selection.kind
    val history = tableState.history
    val clipEntry = clipboardReader.read()
    // Only the first clip item is used. The chain gives null if there is no clip, the clip has no
    // items, or the item cannot be coerced to text.
    val pasted: String? = clipEntry
        ?.clipData
        ?.takeIf { it.itemCount > 0 }
        ?.getItemAt(0)
        ?.coerceToText(context)
        ?.toString()
    if (pasted == null) {
        showToast(
            context = context,
            message = resourcesProvider.value.getString(R.string.csv_msg_clipboard_is_empty),
        )
        return
    }
    val text: String = pasted
    // Parsing suspends here, so the table can be edited or replaced before the function resumes.
    // The check below guards against that.
    val parseResult = withContext(Dispatchers.Default) {
        DocumentHelpers.parseClipboardTable(
            pasted = text,
            selection = selection,
            tableState = tableState,
        )
    }
    val loadedValues = cachedValues.value
    // If the snapshot passed in no longer matches the live cached values or sheet list, or the
    // trim-spaces flag is set, the paste is dropped with no message.
    if (loadedValues != originalRows || tableState.sheets !== existingCells || tableState.isTrimSpaces) {
        return
    }
    if (!ResourceHelper.canEditTable(
            tableState = tableState,
            allowOverwrite = allowOverwrite,
            skipEmpty = skipEmpty,
            sizeLimit = sizeLimit,
        )
    ) {
        return
    }
    // The toast is formatted with the history's maxEntries and the literal 4096 as its two
    // arguments.
    if (parseResult == RowLimitExceeded) {
        showToast(
            context = context,
            message = resourcesProvider.value.getString(
                NPFog.d(2132453901),
                history.maxEntries,
                4096,
            ),
        )
        return
    }
    if (parseResult == ClipboardEmpty) {
        showToast(
            context = context,
            message = resourcesProvider.value.getString(R.string.csv_msg_clipboard_is_empty),
        )
        return
    }
    if (parseResult !is ReadyState2) {
        throw NoWhenBranchMatchedException()
    }
    val table = parseResult.table
    // Tab-delimited sheets refuse the paste if any cell fails DocumentUtils2.hasNoControlChars.
    if (tableState.delimiter == '\t' && table.isNotEmpty()) {
        val hasUnsafeHtml = table.any { row ->
            row.isNotEmpty() && row.any { cell ->
                !DocumentUtils2.hasNoControlChars(cell)
            }
        }
        if (hasUnsafeHtml) {
            showToast(
                context = context,
                message = resourcesProvider.value.getString(R.string.csv_msg_tsv_paste_unsupported),
            )
            return
        }
    }
    // Both dimensions are at least 1, so pastedRange always covers at least one cell.
    val pasteHeight = table.size.coerceAtLeast(1)
    val pasteWidth = table.maxOfOrNull { list -> list.size }?.coerceAtLeast(1) ?: 1
    // A column selection pastes from row 0 and a row selection from column 0. A cell selection
    // uses its top-left corner.
    val targetRow = when (selectionUnit) {
        SelectionUnit.Cell,
        SelectionUnit.Row -> selection.minRow

        SelectionUnit.Column -> 0
    }
    val targetColumn = when (selectionUnit) {
        SelectionUnit.Cell,
        SelectionUnit.Column -> selection.minCol

        SelectionUnit.Row -> 0
    }
    // This counts rows added past the sheet's end. For example, targetRow 3, 4 pasted rows and 5
    // existing rows give 3+4-5 = 2.
    val growthRows = (targetRow + table.size - existingCells.size).coerceAtLeast(0)
    var addedCells = 0L
    // This counts cells each target row must grow by. For example, targetColumn 2 with a 3-cell
    // pasted row over a 4-cell row gives rowEnd 5, so 1 missing cell.
    for ((rowIndex, clipboardRow) in table.withIndex()) {
        val rowEnd = targetColumn + clipboardRow.size
        val rowList = existingCells.getOrNull(targetRow + rowIndex) ?: emptyList()
        val missingCells = (rowEnd - rowList.size).coerceAtLeast(0)
        addedCells += missingCells.toLong()
    }
    val estimateBytes = history.estimateBytes(existingCells) + history.estimateBytes(table)
    // The estimate charges 256 bytes per new cell and 288 per new row. With 1 cell and 2 rows that
    // adds 832 on top of the history estimates of the old and pasted data.
    if (!ResourceHelper.showSizeLimitToast(
            tableState = tableState,
            context = context,
            resourcesProvider = resourcesProvider,
            additionalBytes = 256L * addedCells + 288L * growthRows.toLong() + estimateBytes,
        )
    ) {
        return
    }

    // This covers every existing row plus any rows the paste extends past. For example, max(5,
    // 3+4, 1) = 7.
    val endRow = maxOf(existingCells.size, targetRow + pasteHeight, 1)
    val endColumn = targetColumn + pasteWidth - 1
    val collectionList = ArrayList<MutableList<String>>(endRow)
    repeat(endRow) { rowIndex ->
        val rowVersion = existingCells.getOrNull(rowIndex)
        val rowVersionItem = table.getOrNull(rowIndex - targetRow)
        // Rows outside the pasted band are copied unchanged. Rows inside it are padded with "" to
        // at least targetColumn plus the pasted row's length, so the indexed writes below stay in
        // bounds.
        val arrayList = if (rowVersionItem == null) {
            (rowVersion ?: emptyList()).toMutableList()
        } else {
            val rowVersionSize = rowVersion?.size ?: 0
            val width = maxOf(rowVersionSize, targetColumn + rowVersionItem.size)
            ArrayList<String>(width).apply {
                repeat(width) { columnIndex ->
                    val cell = if (rowVersion != null) {
                        rowVersion.getOrNull(columnIndex)
                    } else {
                        null
                    }
                    add(cell ?: "")
                }
            }
        }
        collectionList.add(arrayList)
    }
    for ((pasteRowIndex, pasteRow) in table.withIndex()) {
        for ((pasteColumnIndex, pastedCell) in pasteRow.withIndex()) {
            // Pasted cells overwrite whatever was copied into those positions, including existing
            // non-empty cells.
            collectionList[targetRow + pasteRowIndex][targetColumn + pasteColumnIndex] = pastedCell
        }
    }
    val pastedRange = SheetSelection(
        kind = SelectionUnit.Cell,
        minRow = targetRow,
        minCol = targetColumn,
        maxRow = targetRow + pasteHeight - 1,
        maxCol = endColumn,
    )
    val newValues = collectionList.map { row ->
        row.toList()
    }
    if (!ResourceHelper.applyTableEdit(
            tableState = tableState,
            allowOverwrite = allowOverwrite,
            skipEmpty = skipEmpty,
            sizeLimit = sizeLimit,
            rangeLimit = rangeLimit,
            context = context,
            formatter = formatter2,
            options = options,
            resourcesProvider = resourcesProvider,
            newValues = newValues,
            oldValues = null,
        )
    ) {
        return
    }
    // This runs only after the edit is applied, so the selection moves to the pasted block only on
    // success.
    tableState.setLoadResult(pastedRange)
    val rangeLabel = DocumentHelpers.formatWithResources(
        selection = pastedRange,
        resources = resourcesProvider.value,
        formatter = formatter,
    )
    showToast(
        context = context,
        message = resourcesProvider.value.getString(
            NPFog.d(2132453900),
            rangeLabel,
        ),
    )
}

// Cancels the previously shown toast before showing a new one.
private fun showToast(context: Context, message: String) {
    // The previous toast is cancelled through a weak reference, so it stays collectable. The
    // application context keeps the toast from holding the caller's context.
    ToastHelper.lastToast?.get()?.cancel()
    val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
    ToastHelper.lastToast = WeakReference(toast)
    toast.show()
}
