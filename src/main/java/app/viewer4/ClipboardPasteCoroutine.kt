/*
 * Reads the first clipboard item as text, builds a paste plan from it on Dispatchers.Default, and
 * applies the plan through pasteCells only when editing is allowed, the starting tab is still
 * selected and unchanged, and no cell is being edited. These checks run after the background step,
 * so changes made in the meantime are caught. Each message is a short toast, and the shared
 * ToastHelper.lastToast lets each new toast cancel the previous one.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.Clipboard
import app.document3.DocumentSession
import app.media.ops.PasteSuspendLambda
import app.tabs.ViewerTab
import app.encoding.ToastHelper
import com.cynevex.universalfileopener.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

class ClipboardPasteCoroutine(
    val clipboard: Clipboard,
    val context: Context,
    val isEditable: Boolean,
    val tabIndex: Int,
    val tab: ViewerTab,
    val resourcesState: MutableState<Resources>,
    val startRow: Int,
    val startColumn: Int,
    val valuesOnly: Boolean,
    val selectedTabIndex: MutableIntState,
    val tabs: MutableState<List<*>>,
    val editingCell: MutableState<Pair<*, *>?>,
    val sheetState: MutableState<Any?>,
    val undoStack: androidx.compose.runtime.snapshots.SnapshotStateList<*>,
    val session: DocumentSession,
    val editSink: EditSink,
    val historyIndex: MutableIntState,
    val reloadCounter: MutableIntState
) {
    suspend operator fun invoke() {
        val clipEntry = clipboard.getClipEntry()
        // takeIf keeps getItemAt(0) away from clip data that has no items, and any null in this
        // chain ends in the empty-clipboard toast.
        val text = clipEntry?.clipData
            ?.takeIf { it.itemCount > 0 }
            ?.getItemAt(0)
            ?.coerceToText(context)
            ?.toString()
        if (text == null) {
            val message = resourcesState.value.getString(R.string.xlsx_msg_clipboard_is_empty)
            // Cancels any earlier toast that is still showing. The new toast is then held only
            // weakly.
            ToastHelper.lastToast?.get()?.cancel()
            val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
            ToastHelper.lastToast = WeakReference(toast)
            toast.show()
            return
        }
        // The text is turned into a plan off the main thread, anchored at startRow and
        // startColumn.
        val plan = withContext(
            Dispatchers.Default,
            PasteSuspendLambda(text, tab, startRow, startColumn, valuesOnly, null)
        )
        if (isEditable) {
            // Only apply the plan if the same tab is still selected and no cell is being edited.
            if (selectedTabIndex.intValue == tabIndex) {
                // getOrNull yields null if tabs has shrunk below tabIndex, and === rejects a tab
                // object that has been replaced, so a plan is never applied to another tab.
                if (tabs.value.getOrNull(tabIndex) === tab && editingCell.value == null) {
                    if (plan is XlsxClipboardPastePlan.Failed) {
                        val messageRes = plan.messageRes
                        // Only the too-large message takes a format argument, which is filled with
                        // 4096.
                        val message = if (messageRes == R.string.msg_selection_too_large_paste) {
                            resourcesState.value.getString(messageRes, 4096)
                        } else {
                            resourcesState.value.getString(messageRes)
                        }
                        ToastHelper.lastToast?.get()?.cancel()
                        val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
                        ToastHelper.lastToast = WeakReference(toast)
                        toast.show()
                        return
                    }
                    // A plan that is not Failed is expected to be Ready, and any other subtype
                    // throws at this cast.
                    val cells = (plan as XlsxClipboardPastePlan.Ready).cells
                    // The success toast appears only when pasteCells returns true.
                    if (pasteCells(
                            context,
                            sheetState,
                            resourcesState,
                            tabs,
                            selectedTabIndex,
                            undoStack,
                            session,
                            editSink,
                            historyIndex,
                            reloadCounter,
                            cells
                        )
                    ) {
                        val resources = context.resources
                        val size = cells.size
                        // The count both picks the plural form and fills in the text, so 3 cells
                        // gives the plural wording with 3 in it.
                        val quantityString = resources.getQuantityString(
                            R.plurals.msg_pasted_cells,
                            size,
                            cells.size
                        )
                        ToastHelper.lastToast?.get()?.cancel()
                        val toast = Toast.makeText(context.applicationContext, quantityString, Toast.LENGTH_SHORT)
                        ToastHelper.lastToast = WeakReference(toast)
                        toast.show()
                    }
                }
            }
        }
    }
}
