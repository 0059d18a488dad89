/*
 * Pastes clipboard text into a spreadsheet selection and starts sheet jobs through a task runner.
 * The paste reads the first clip item as text and parses it into rows on a background dispatcher.
 * It then re-checks edit permission and that the sheet, maps, selection and active sheet index are
 * unchanged, since they may have moved during the suspension. It fits the rows at the start cell,
 * skips locked cells, applies the rest and reports counts in a toast; each toast cancels the one
 * before it.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.Clipboard
import com.cynevex.universalfileopener.R
import formats.JobFormat
import java.io.File
import java.lang.ref.WeakReference
import jobs.JobProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog
import settings.JobSettings
import toasts.lastToast

/**
 * Formats a string resource with the argument 512; used when the clipboard text cannot be parsed.
 */
private fun message(
    editor: Resources
) = editor.getString(
    NPFog.d(2132454135),
    512
)

// Cancels the previously shown toast before showing the new one.
private fun showSafeToast(
    context: Context,
    text: String
) {
    // The shared reference is weak, so a toast that has already been collected is simply skipped.
    lastToast?.get()?.cancel()
    val toast = Toast.makeText(context.applicationContext, text, Toast.LENGTH_SHORT)
    lastToast = WeakReference(toast)
    toast.show()
}

suspend fun pasteCellsFromClipboard(
    clipboard: Clipboard,
    context: Context,
    sheet: List<*>,
    map: Map<*, *>,
    reference: Map<*, *>,
    item: XlsxSelection,
    sheetIndex: Int,
    activeSheet: XlsxSheet,
    startRow: Int,
    startColumn: Int,
    rows: List<*>,
    columnLimit: Int,
    editor: MutableState<Resources>,
    readOnly: Boolean,
    source: MutableState<XlsxSheet?>,
    disabled: MutableState<Set<Int>>,
    result: MutableState<Set<Int>>,
    consumer: MutableState<Set<Int>>,
    sheetState: MutableState<List<*>>,
    mapState: MutableState<Map<*, *>>,
    referenceState: MutableState<Map<*, *>>,
    itemState: MutableState<XlsxSelection>,
    content: MutableIntState,
    sheetsState: MutableState<List<XlsxSheet>>,
    primaryList: t1.r_2,
    secondaryList: t1.r_2,
    pendingState: MutableState<*>
) {
    // Null when there is no clip entry, no items, or no text form of the first item.
    val transform = clipboard.getClipEntry()?.clipData
        ?.takeIf { it.itemCount > 0 }
        ?.getItemAt(0)
        ?.coerceToText(context)
        ?.toString()

    if (transform == null) {
        return showSafeToast(
            context,
            editor.value.getString(R.string.ods_msg_clipboard_is_empty)
        )
    }

    // Parsing runs off the calling dispatcher; a null result means the text could not be turned
    // into rows.
    val edits = withContext(Dispatchers.Default) {
        parseClipboardRows(transform)
    }

    // Checked after parsing, as the suspension can let read-only or lock state change.
    if (!isEditAllowed(
            readOnly,
            source,
            disabled,
            result,
            consumer
        )
    ) return

    // Only paste if the sheet and selection are still the ones the paste was started on.
    if (sheetState.value != sheet ||
        mapState.value !== map ||
        referenceState.value !== reference ||
        itemState.value != item
    ) return
    // The active sheet must still be the one at this index, compared by identity.
    if (content.intValue != sheetIndex ||
        sheetsState.value.getOrNull(sheetIndex) !== activeSheet
    ) return

    if (edits == null) {
        showSafeToast(
            context,
            message(editor.value)
        )
        return
    }

    val rowCount = rows.size
    val outcome: Any =
        if (startRow >= 0 && startColumn >= 0 && startRow.toLong() + edits.size <= rowCount) {
            // Any parsed row running past columnLimit rejects the whole paste rather than
            // truncating it.
            if (edits.any { line -> startColumn.toLong() + line.size > columnLimit }) {
                PasteRejected
            } else {
                val cells = ArrayList<Triple<Int, Int, String>>()
                var kept = 0
                edits.forEachIndexed { rowOffset, line ->
                    line.forEachIndexed { columnOffset, value ->
                        val row = startRow + rowOffset
                        val column = startColumn + columnOffset
                        // Locked cells keep their content.
                        if (cellLockReason(readOnly, activeSheet, rows, columnLimit, row, column) != null) {
                            // Counted so the summary can report how many cells were left
                            // unchanged.
                            kept++
                        } else {
                            cells.add(Triple(row, column, value))
                        }
                    }
                }
                PastePlan(kept, cells)
            }
        } else {
            PasteRejected
        }

    // Both rejection cases show the same message, formatted with the sheet's row count and column
    // limit.
    if (outcome !is PastePlan) {
        showSafeToast(
            context,
            editor.value.getString(NPFog.d(2132453901), rows.size, columnLimit)
        )
        return
    }

    val cells = outcome.cells
    val pasted = cells.size
    val kept = outcome.keptCount
    // Only unlocked cells are passed in, each as row, column and text.
    applyPastedCells(
        readOnly,
        activeSheet,
        context,
        primaryList,
        secondaryList,
        source,
        disabled,
        result,
        consumer,
        pendingState,
        sheetState,
        mapState,
        referenceState,
        editor,
        content,
        sheetsState,
        cells,
        null
    )
    // The plural form follows kept when some cells were skipped, otherwise the pasted count.
    val summary = if (kept > 0) {
        editor.value.getQuantityString(R.plurals.msg_pasted_kept_cells, kept, pasted, kept)
    } else {
        editor.value.getQuantityString(R.plurals.msg_pasted_cells, pasted, pasted)
    }
    showSafeToast(
        context,
        summary
    )
}

suspend fun runSheetJob(
    context: Context,
    onDone: (Any?) -> Unit,
    onError: (Any?) -> Unit,
    input: JobInput,
    name: String,
    type: String,
    settings: JobSettings,
    index: Int,
    from: Int,
    to: Int,
    limit: Int,
    format: JobFormat,
    label: String,
    flag: Boolean,
    sourceFile: File,
    targetFile: File,
    statusState: MutableState<*>,
    errorState: MutableState<*>,
    busyState: MutableState<*>,
    progress: JobProgress,
    progressState: MutableState<*>,
    selectedIndex: MutableIntState,
    resultState: MutableState<*>,
    pageIndex: MutableIntState,
    host: JobHost,
    title: String,
    dialogState: MutableState<*>
) {
    // All parameters are forwarded unchanged to performSheetJob, which runs inside runTask with
    // the host, title, progress, dialog and busy state.
    runTask(context, host, title, progressState, dialogState, busyState) {
        performSheetJob(
            context,
            onDone,
            onError,
            input,
            name,
            type,
            settings,
            index,
            from,
            to,
            limit,
            format,
            label,
            flag,
            sourceFile,
            targetFile,
            statusState,
            errorState,
            busyState,
            progress,
            progressState,
            selectedIndex,
            resultState,
            pageIndex
        )
    }
}
