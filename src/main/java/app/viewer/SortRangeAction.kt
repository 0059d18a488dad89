package app.viewer

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.editor.SheetEditorModel
import app.media4.ToastHelper
import com.cynevex.universalfileopener.R
import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import xlsx.XlsxArgumentException

/**
 * Sorts a selected range and saves the result.
 *
 * The sort runs on the IO dispatcher. If it yields no data, a toast explains why. Otherwise the sorted
 * bytes are saved and, on success, the viewer is told to reload.
 *
 * @param appContext Context used to show the error toast.
 * @param setStatus Callback that shows a status message.
 * @param onDone Callback with the success flag.
 */
class SortRangeAction(
    private val appContext: Context,
    private val setStatus: (String) -> Unit,
    private val onDone: (Boolean) -> Unit,
    private val sheetName: String,
    private val sortCols: ArrayList<Int>,
    private val keepFormulas: Boolean,
    private val inputPath: File,
    private val outputDir: File,
    private val selection: MutableState<*>,
    private val sheetState: MutableState<*>,
    private val resources: MutableState<Resources>,
    private val editor: SheetEditorModel,
    private val forceFormat: MutableState<Int?>,
    private val progress: MutableIntState,
    private val pendingSort: MutableState<Any?>,
    private val version: MutableIntState
) {
    /** Sorts, saves and, on success, clears [pendingSort] and bumps [version]. */
    suspend fun start() {
        // the sort itself runs on the IO dispatcher
        val sorted = withContext(Dispatchers.IO) {
            // runCatching turns a thrown exception into a failed result, so the null check below
            // covers both a throw and a null return from the sort.
            runCatching {
                XlsxExporter.sortSheetCore(sheetName, sortCols, keepFormulas, inputPath, outputDir, selection, sheetState)
            }
        }
        val bytes = sorted.getOrNull()
        if (bytes == null) {
            val error = sorted.exceptionOrNull()
            // Only XlsxArgumentException gets the refusal message. Any other exception, or a null
            // result with no exception, gets the formulas or merged cells message.
            val messageId = if (error is XlsxArgumentException) {
                R.string.xlsx_sort_preservation_refused
            } else {
                R.string.xlsx_msg_can_t_sort_formulas_or_merged_cells_in_the_range
            }
            val msg = resources.value.getString(messageId)
            // replace any toast that is still showing
            ToastHelper.lastToast?.get()?.cancel()
            val toast = Toast.makeText(appContext.applicationContext, msg, Toast.LENGTH_LONG)
            // The weak reference lets the shown toast be collected, while a later failure can
            // still cancel it.
            ToastHelper.lastToast = WeakReference(toast)
            toast.show()
            return
        }
        val saved = XlsxExporter.saveSortedWorkbook(
            editor, forceFormat, keepFormulas, inputPath, outputDir, selection, sheetState, progress, bytes
        )
        // A failed save leaves pendingSort and version unchanged and does not call onDone.
        if (!saved) {
            setStatus(resources.value.getString(R.string.fail_save_change))
            return
        }
        // These run only after a successful save. The version bump is the reload signal.
        pendingSort.value = null
        version.intValue++
        onDone(true)
    }
}
