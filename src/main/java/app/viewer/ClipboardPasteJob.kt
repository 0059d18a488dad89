/*
 * Pastes clipboard text into the sheet that is shown. The first clipboard item is read as text,
 * and an empty clipboard ends the job with a toast. The text is parsed by a PasteRequest on a
 * background dispatcher. The result is only used if guards on the current sheet index, the sheets
 * list and the pending edit pass. An ErrorResult becomes a toast, and a PasteResult goes to
 * SpreadsheetUtils.applyEdits, which gets the shared Compose states. Every toast goes through
 * showToast, which keeps a single toast in ToastHelper.lastToast.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import xlsx.XlsxSheet
import app.document2.ByteChunkBuffer
import app.media4.ToastHelper
import com.cynevex.universalfileopener.R
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState

/**
 * Each instance holds the state handles for one paste, and run must be called from a coroutine
 * because it suspends.
 */
class ClipboardPasteJob(
    private val clipboardReader: androidx.compose.ui.platform.Clipboard,
    private val context: Context,
    private val replaceSelection: Boolean,
    private val maxCells: Int,
    private val documentState: XlsxSheet,
    private val cellMetaData: MutableState<Resources>,
    private val selectedSheetIndex: Int,
    private val selectedCell: Int,
    private val pasteWithHeaders: Boolean,
    private val currentSheetIndex: MutableIntState,
    private val sheets: MutableState<List<XlsxSheet>>,
    private val pendingEdit: MutableState<*>,
    private val workbook: MutableState<*>,
    private val editHistory: androidx.compose.runtime.snapshots.SnapshotStateList<*>,
    private val buffer: ByteChunkBuffer,
    private val readerConfig: ReaderConfig,
    private val trackChanges: Boolean,
    private val onEdited: Function1<*, *>,
    private val selectionStart: MutableState<*>,
    private val selectionEnd: MutableState<*>,
    private val scrollRow: MutableIntState,
    private val scrollColumn: MutableIntState
) {
    suspend fun run() {
        val clipEntry = clipboardReader.b()
        // Any null along this chain leaves text null: no entry, no property value, zero items, or
        // a first item that yields no text.
        val text = clipEntry?.a
            ?.takeIf { it.itemCount > 0 }
            ?.getItemAt(0)
            ?.coerceToText(context)
            ?.toString()

        if (text == null) {
            showToast(cellMetaData.value.getString(R.string.xlsx_msg_clipboard_is_empty))

            return
        }

        // Parsing runs on Dispatchers.Default, and withContext resumes on the caller's context
        // before the shared states below are read or written.
        val editResult = withContext(Dispatchers.Default) {
            PasteRequest(
                text = text,
                paste = documentState,
                selectedSheetIndex = selectedSheetIndex,
                selectedCell = selectedCell,
                pasteWithHeaders = pasteWithHeaders
            ).run()
        }

        // Only apply the result if the same sheet is still shown and no other edit is pending.
        if (!replaceSelection || currentSheetIndex.intValue != maxCells) return
        // The check uses reference identity, so an equal but replaced sheet object fails it, and
        // getOrNull yields null for an index past the list end.
        if (sheets.value.getOrNull(maxCells) !== documentState || pendingEdit.value != null) return

        if (editResult is ErrorResult) {
            // The reason is a string resource id, and only this one resource gets the format
            // argument 4096.
            val message = if (editResult.reason == R.string.msg_selection_too_large_paste) {
                cellMetaData.value.getString(editResult.reason, 4096)
            } else {
                cellMetaData.value.getString(editResult.reason)
            }
            showToast(message)
            return
        }

        // Any result that is not an ErrorResult is cast as a PasteResult, and a different type
        // would throw ClassCastException here.
        val cells = (editResult as PasteResult).cells
        if (SpreadsheetUtils.applyEdits(
                context,
                workbook,
                cellMetaData,
                sheets,
                currentSheetIndex,
                editHistory,
                buffer,
                readerConfig,
                trackChanges,
                onEdited,
                selectionStart,
                selectionEnd,
                scrollRow,
                scrollColumn,
                cells
            )
        ) {
            // The success toast only appears when applyEdits returns true, and cells.size is
            // passed twice: once to choose the plural form, once as the format argument.
            showToast(context.resources.getQuantityString(R.plurals.msg_pasted_cells, cells.size, cells.size))
        }
    }

    // Replaces any toast still on screen with the new message.
    private fun showToast(message: String) {
        // get() returns null once the old toast has been collected, and in that case the cancel is
        // skipped.
        ToastHelper.lastToast?.get()?.cancel()
        val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
        // Only a weak reference is stored, so the helper field does not keep the toast alive after
        // it is gone.
        ToastHelper.lastToast = WeakReference(toast)
        toast.show()
    }
}
