/*
 * Saves pending grid cell text and format edits for a viewed spreadsheet when a new grid action
 * value arrives, then publishes the result back into Compose state. The handler is given every
 * piece of editor state it reads or clears. One invoke call checks the editing and loading flags,
 * turns the edit maps into an ordered edit list, and runs the write on the IO dispatcher. On
 * success it replaces sheets and styles, empties the pending maps and passes sheetsState and both
 * history stacks to CellActions.resetState.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import app.async.ConcurrentHelpers
import app.document2.EditorReplayBase
import app.document2.ViewerIntent
import app.navigation.throwIndexOverflow
import com.cynevex.universalfileopener.R
import constants.CollectionUtils2
import constants.ListUtils
import constants.MapUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog
import odf.CellFormat
import odf.OdfCellEdit
import odf.OdfStateException
import androidx.compose.runtime.MutableIntState as MutableIntState2
import androidx.compose.runtime.MutableState
internal class CsvGridActionHandler(
    private val action: Int,
    private val onResult: (String) -> Unit,
    private val reader: ViewerIntent,
    private val releaseCallback: () -> Unit,
    private val selectedSheet: MutableIntState2,
    private val sheetsState: MutableState<Pair2?>,
    private val resourcesState: MutableState<Resources>,
    private val baseState: MutableState<Boolean>,
    private val overlayState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
    private val editsState: MutableState<Map<CellKey, String>>,
    private val baseEditsState: MutableState<Map<CellKey, CellFormat>>,
    private val overlayEditsState: MutableState<List<OdsSheetModel>>,
    private val gridHandler: EditorReplayBase,
    private val context: Context,
    private val file: File,
    private val cache: PageList,
    private val overlayCache: PageList,
    private val onCompleted: (Boolean) -> Unit,
    private val sheetsLive: MutableState<Map<CellKey, CellFormat>>,
    private val undoStack: MutableState<ArrayList2<Map<CellKey, CellValue?>>?>,
    private val redoStack: MutableState<ArrayList2<Map<CellKey, CellValue?>>?>,
) {
    /**
     * Blocking conditions are reported through onResult, not thrown, and a failed write is caught
     * by runCatching and turned into a message as well.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        if (action == 0) return
        // Runs only when action differs from the last handled value. For example, action 3 with
        // selectedSheet 0 stores 3 and continues, while a second call with 3 returns at once. Zero
        // is rejected before this, so it is never stored.
        if (action != selectedSheet.intValue) {
            selectedSheet.intValue = action
            if (sheetsState.value != null) {
                // A non-null sheetsState blocks the save, but the new action value is already
                // stored, so the same action will not retry by itself.
                ConcurrentHelpers.invokeResourceString(resourcesState.value, R.string.csv_msg_finish_cell_before_grid_actions, "getString(...)", onResult)
                return
            }
            // Proceeds only when baseState is true, no overlay text is set and
            // CellActions.isEditing reports false for loadingState; any other mix yields the
            // read-failed message.
            if (!(baseState.value && overlayState.value == null && !CellActions.isEditing(loadingState))) {
                ConcurrentHelpers.invokeResourceString(resourcesState.value, R.string.viewer_grid_action_read_failed, "getString(...)", onResult)
                return
            }
            val cellEdits = editsState.value
            val overlayEdits = baseEditsState.value
            // With neither text nor format edits there is nothing to write and the handler just
            // releases, unless the reader is a recovery intent, which still runs the write with an
            // empty edit list.
            if (cellEdits.isEmpty() && overlayEdits.isEmpty()) {
                if (!reader.isRecoveryIntent()) {
                    releaseCallback()
                    return
                }
            }

            // Orders edits by sheet, then row, then column, so an edit at (0,5,1) is written
            // before one at (1,0,2) whatever order the map holds.
            val sortedEdits = ListUtils.sortedWith(
                cellEdits.entries,
                compareBy<Map.Entry<CellKey, String>> { it.key.sheet }
                    .thenBy { it.key.row }
                    .thenBy { it.key.column }
            )
            val editList = ArrayList<OdfCellEdit>(CollectionUtils2.collectionSizeOrDefault(sortedEdits, 10))
            for (entry in sortedEdits) {
                val key = entry.key
                val text = entry.value
                val sheetList = overlayEditsState.value

                var sheetIndex = key.sheet
                // The original text is looked up by the edit's list position in the current
                // sheets, before any remap below, and stays null when the sheet, its rows, the row
                // or the column is missing.
                val sheet = ListUtils.getOrNull(sheetIndex, sheetList)
                var originalText: String? = null
                if (sheet != null) {
                    val rows = sheet.rows
                    if (rows != null) {
                        val row = ListUtils.getOrNull(key.row, rows)
                        if (row != null) {
                            originalText = ListUtils.getOrNull(key.column, row)
                        }
                    }
                }

                // A sheet with a non-negative source index receives the edit under that index.
                val targetSheet = ListUtils.getOrNull(sheetIndex, overlayEditsState.value)
                // Example: an edit at list position 2 whose sheet has sourceIndex 4 is sent as
                // sheet 4, while sourceIndex -1 keeps 2.
                if (targetSheet != null) {
                    val sourceIndex = targetSheet.sourceIndex
                    if (sourceIndex >= 0) {
                        sheetIndex = sourceIndex
                    }
                }
                editList.add(OdfCellEdit(sheetIndex, key.row, key.column, text, originalText))
            }

            // Format edits are converted against the sheets as they stand before the save.
            val formatEntries = toFormatEntries(overlayEditsState.value, overlayEdits)
            var updatedSheets: List<OdsSheetModel>? = null
            loadingState.value = true
            // runCatching catches any throwable from the IO block, so the loading flag reset at
            // the end runs after both success and failure.
            val outcome = runCatching {
                withContext(Dispatchers.IO) {
                    updatedSheets = runCellEditTask(
                        gridHandler = gridHandler,
                        readableFile = context,
                        isRebuilding = reader,
                        saveAsUri = file,
                        editList = editList,
                        formatEntries = formatEntries
                    )
                }
            }
            if (outcome.isSuccess) {
                gridHandler.clearDirty()
                var sheets: List<OdsSheetModel>? = updatedSheets
                // When the task returns no sheets, the shown sheets are patched locally: each
                // sheet's rows get the text edits for its list position, and with only format
                // edits the sheets are kept as they are.
                if (sheets == null) {
                    sheets = overlayEditsState.value
                    if (cellEdits.isNotEmpty()) {
                        val rebuilt = ArrayList<OdsSheetModel>(CollectionUtils2.collectionSizeOrDefault(sheets, 10))
                        var i = 0
                        for (sheet in sheets) {
                            val next = i + 1
                            // Guards the running index against Int overflow before it is used as a
                            // sheet position.
                            if (i < 0) throwIndexOverflow()
                            val rows = CellActions.applyCellEdits(key = sheet.rows, edits = cellEdits, sheetIndex = i)
                            rebuilt.add(sheet.copy(rows = rows))
                            i = next
                        }
                        sheets = rebuilt
                    }
                }

                overlayEditsState.value = sheets

                // Each format edit is merged into the live style for its cell; when mergeStyles
                // yields null the new format is stored unchanged.
                var styles = sheetsLive.value
                if (overlayEdits.isNotEmpty()) {
                    val map = MapUtils.toMutableMap(styles)
                    styles = map
                    for ((key, format) in overlayEdits) {
                        val merged = mergeStyles(map[key], format)
                        map.put(key, merged ?: format)
                    }
                }
                sheetsLive.value = styles

                // Pending edits are cleared only after new sheets and styles are published, so a
                // failed save leaves them in place.
                editsState.value = emptyMap()
                baseEditsState.value = emptyMap()
                if (overlayEdits.isNotEmpty()) {
                    // Both page caches are cleared only when format edits were saved; text-only
                    // saves keep them.
                    cache.clear()
                    overlayCache.clear()
                }
                CellActions.resetState(sheetsState, undoStack, redoStack)

                // onCompleted gets false and the viewer is released only on success; a failure
                // leaves it open with the error message.
                onCompleted(false)
                releaseCallback()
            }
            val error = outcome.exceptionOrNull()
            if (error != null) {
                // An OdfStateException gets a fixed message, and any other error is formatted into
                // a template by safeErrorMessage.
                val message: String = if (error is OdfStateException) {
                    resourcesState.value.getString(NPFog.d(2132454031))
                } else {
                    val template = resourcesState.value.getString(NPFog.d(2132454752))
                    safeErrorMessage(template, error)
                }
                onResult(message)
            }
            // Runs after both outcomes, but not after the early returns above, which never set the
            // flag.
            loadingState.value = false
        }
    }
}
