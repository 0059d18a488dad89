/*
 * Reads the first clipboard item as text, splits it into rows of cell strings on the default
 * dispatcher, and pastes those cells into the grid starting at a captured row and column. The
 * parse suspends, so the job then compares the live Compose states with the values captured at
 * construction, and it does nothing if any of them differ. A paste that gets through becomes a
 * plan of (row, column, text) edits, which is passed to CellRangeUtils.applyPaste. Each outcome
 * the user must see is shown in a short toast that replaces the one held in ToastHelper.lastToast.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.Clipboard
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.coroutines.DispatcherDefaults
import app.encoding.ToastHelper
import app.kotlin.collections.ListUtils
import app.viewer3.TextChunker
import com.cynevex.universalfileopener.R
import java.lang.ref.WeakReference
import kotlinx.coroutines.withContext
import np.NPFog

/**
 * Pastes the clipboard text into the grid at the given cell, skipping cells that may not be edited,
 * and only while the captured state still matches the current one.
 */
class PasteClipboardJob(
    private val clipboardSource: Clipboard,
    private val appContext: Context,
    private val clipRows: List<List<String>>,
    private val cellStyles: Map<*, *>,
    private val cellFormats: Map<*, *>,
    private val selection: Selection,
    private val startRow: Int,
    private val undoState: MessageItem,
    private val startCol: Int,
    private val pasteRow: Int,
    private val targetCells: List<*>,
    private val targetCols: Int,
    private val resources: MutableState<Resources>,
    private val keepFormat: Boolean,
    private val isEditing: MutableState<Any?>,
    private val isSelecting: MutableState<Any?>,
    private val isExporting: MutableState<Any?>,
    private val isLoading: MutableState<Any?>,
    private val clipRowsState: MutableState<List<List<String>>>,
    private val cellStylesState: MutableState<Map<*, *>>,
    private val cellFormatsState: MutableState<Map<*, *>>,
    private val selectionState: MutableState<Selection>,
    private val startRowState: MutableIntState,
    private val targetCellsState: MutableState<List<*>>,
    private val rowItems: SnapshotStateList<Any?>,
    private val colItems: SnapshotStateList<Any?>,
    private val flagState: MutableState<Any?>,
) {
    suspend fun run() {
        val snapshot = clipboardSource.getClipEntry()

        val clipData = snapshot?.clipData

        // A clip with zero items is treated the same as no clip, so getItemAt(0) is only reached
        // when an item exists.
        val clip = if (clipData?.itemCount?.takeIf { it > 0 } != null) clipData else null

        val raw = clip?.getItemAt(0)

        // coerceToText gives text even for items that are not plain text; a null anywhere in the
        // chain from getClipEntry onward leads to the empty-clipboard message below.
        val clipWriter = raw?.coerceToText(appContext)

        val clipText = clipWriter?.toString()

        if (clipText == null) {
                val res = resources.value

                val msg = res.getString(R.string.ods_msg_clipboard_is_empty)

                // Cancelling the previous toast before showing a new one stops messages from
                // queueing up. Only a weak reference to the new toast is kept, so the toast can
                // still be collected; a duration of 0 is Toast.LENGTH_SHORT.
                ToastHelper.lastToast?.get()?.cancel()

                val appCtx = appContext.getApplicationContext()

                val toast = Toast.makeText(appCtx, msg, 0)

                ToastHelper.lastToast = WeakReference(toast)

                toast.show()

            return
        }

        val chunker = TextChunker(1, clipText)

        val switchTable = DispatcherDefaults.defaultDispatcher

        // The chunker runs as the block on the default dispatcher, off the caller's thread. A null
        // result is reported only after all the state checks below pass.
        val parsed = withContext(switchTable, chunker)

        // Each check below compares live state with the value captured when the job was built. Any
        // mismatch returns with no message, so a paste never lands on a sheet that changed during
        // the parse. The style and format maps and the row item are compared by identity, while
        // the rows and the selection are compared by equality.
        if (CellRangeUtils.isEditAllowed(keepFormat, isEditing, isSelecting, isExporting, isLoading)) {
            if (clipRowsState.value == clipRows) {
                if (cellStylesState.value === cellStyles) {
                    if (cellFormatsState.value === cellFormats) {
                        if (selectionState.value == selection) {
                            if (startRowState.intValue == startRow) {
                                // The item at startRow must still be the very same undoState
                                // object, not just an equal one.
                                if (ListUtils.itemAt(startRow, targetCellsState.value) === undoState) {
                                    if (parsed == null) {
                                            val res = resources.value

                                            // The parse-failure message gets 512 as its format
                                            // argument.
                                            val msg = res.getString(NPFog.d(2143490323), 512)

                                            ToastHelper.lastToast?.get()?.cancel()

                                            val appCtx = appContext.getApplicationContext()

                                            val toast = Toast.makeText(appCtx, msg, 0)

                                            ToastHelper.lastToast = WeakReference(toast)

                                            toast.show()

                                        return
                                    }

                                    val grid = targetCells

                                    val size = grid.size

                                    val colCount = targetCols

                                    // The row offset comes from startCol and the column offset
                                    // from pasteRow. The bounds test below adds the parsed row
                                    // count to rowStart as a Long, so the sum cannot overflow. For
                                    // example, rowStart 8 with 3 parsed rows in a 10-row grid
                                    // gives 11 > 10, and the paste is rejected.
                                    val rowStart = startCol

                                    val colStart = pasteRow

                                    // The pasted block has to fit into the grid, otherwise nothing is pasted.
                                    val placement: Any =
                                        if (rowStart >= 0 && colStart >= 0 && rowStart.toLong() + parsed.size <= size.toLong()) {
                                            // Every parsed row must also fit across the grid. With
                                            // colStart 2 and colCount 5, a 4-cell row needs
                                            // columns 2 to 5, and 6 > 5 rejects the whole paste.
                                            // An empty parse skips this check and yields an empty
                                            // plan.
                                            if (!parsed.isEmpty() && parsed.any { colStart.toLong() + it.size > colCount }) {
                                                EditPlanRejected
                                            } else {
                                                // Each target cell is checked on its own, so a
                                                // blocked cell is only counted in blockedCount while
                                                // the rest of the block is still pasted. Rows may
                                                // differ in length, because the inner loop follows
                                                // each row's own size.
                                                var blockedCount = 0
                                                var row = 0
                                                val accepted = ArrayList<Triple<Int, Int, String>>()
                                                for (rowCells in parsed) {
                                                val cells = rowCells

                                                for (col in 0 until cells.size) {
                                                    val text = cells[col]

                                                    val targetRow = rowStart + row

                                                    val targetCol = col + colStart

                                                    val blockReason = CellRangeUtils.getEditBlockReason(keepFormat, undoState, grid, colCount, targetRow, targetCol)

                                                    if (blockReason != null) {
                                                        blockedCount++
                                                    } else {
                                                        accepted.add(Triple(targetRow, targetCol, text))
                                                    }
                                                }
                                                // row advances once per parsed row, so targetRow is
                                                // always rowStart plus the index of the parsed row.
                                                row++
                                            }
                                                EditPlan(blockedCount, accepted)
                                            }
                                    } else {
                                        EditPlanRejected
                                    }

                                    // Any result other than an EditPlan means the block did not
                                    // fit, and the message gets the grid's row count and its
                                    // column count. Past this check, placement is smart-cast to
                                    // EditPlan.
                                    if (placement !is EditPlan) {
                                        val res = resources.value

                                        val msg = res.getString(NPFog.d(2143490280), grid.size, colCount)

                                        ToastHelper.lastToast?.get()?.cancel()

                                        val appCtx = appContext.getApplicationContext()

                                        val toast = Toast.makeText(appCtx, msg, 0)

                                        ToastHelper.lastToast = WeakReference(toast)

                                        toast.show()

                                return

                                    }

                                    val edits = placement.edits

                                    val blocked = placement.keptCount

                                    val msgText = edits.size

                                    // Only the accepted edits are handed on; blocked cells are
                                    // left as they were and appear only in the count in the
                                    // message.
                                    CellRangeUtils.applyPaste(keepFormat, undoState, appContext, rowItems, colItems, isEditing, isSelecting, isExporting, isLoading, flagState, clipRowsState, cellStylesState, cellFormatsState, resources, startRowState, targetCellsState, edits, null)

                                    // When some cells were blocked, the plural form is picked by
                                    // the blocked count and the message takes both counts, for
                                    // example 5 pasted and 2 kept. Otherwise the plural form
                                    // follows the pasted count alone.
                                    val pasteBody = if (blocked > 0) {
                                        resources.value.getQuantityString(R.plurals.msg_pasted_kept_cells, blocked, msgText, blocked)
                                    } else {
                                        resources.value.getQuantityString(R.plurals.msg_pasted_cells, msgText, msgText)
                                    }

                                    ToastHelper.lastToast?.get()?.cancel()

                                    val appCtx = appContext.getApplicationContext()

                                    val toast = Toast.makeText(appCtx, pasteBody, 0)

                                    ToastHelper.lastToast = WeakReference(toast)

                                    toast.show()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
