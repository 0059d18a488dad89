/*
 * Sorts a spreadsheet range on the IO dispatcher and saves the result as an editable copy. A
 * failed sort shows a long toast and returns without calling either callback. A failed save
 * reports through onFailure. Only a successful save clears errorState, raises revisionState by one
 * and calls onSuccess(true).
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.document3.DocumentSession
import app.encoding.ToastHelper
import app.viewer3.ProcessingContinuation
import com.cynevex.universalfileopener.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import xlsx.UnsupportedValueException
import java.io.File
import java.lang.ref.WeakReference

internal class SortSaveTask(
    private val context: Context,
    private val onFailure: (String) -> Unit,
    private val onSuccess: (Boolean) -> Unit,
    private val path: String,
    private val items: ArrayList<Any?>,
    private val preserveFormat: Boolean,
    private val sourceFile: File,
    private val targetFile: File,
    private val progressState: MutableState<ViewerViewModel>,
    private val resultState: MutableState<ViewerViewModel>,
    private val resourcesHolder: MutableState<Resources>,
    private val sorter: DocumentSession,
    private val revision: MutableIntState,
    private val errorState: MutableState<ViewerViewModel?>,
    private val revisionState: MutableIntState
) {
    suspend fun run() {
        val dataOrError = withContext(Dispatchers.IO) {
            ProcessingContinuation(path, items, preserveFormat, sourceFile, targetFile, progressState, resultState)
        }
        // getOrNull gives null for any failure, so the exception type alone picks the message.
        val data = dataOrError.getOrNull()
        if (data == null) {
            val resources = resourcesHolder.value
            val message = resources.getString(
                if (dataOrError.exceptionOrNull() is UnsupportedValueException) R.string.xlsx_sort_preservation_refused else R.string.xlsx_msg_can_t_sort_formulas_or_merged_cells_in_the_range
            )
            // Replace any toast that is still showing
            ToastHelper.currentToast?.get()?.cancel()
            // Uses the application context so the toast does not hold on to the caller's context.
            val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG)
            // A weak reference, so the shared holder does not keep a dismissed toast alive.
            ToastHelper.currentToast = WeakReference(toast)
            toast.show()
            return
        }
        // revision goes to the save itself; revisionState is the separate counter raised after
        // success.
        val saved = writeEditableCopy(sorter, preserveFormat, sourceFile, targetFile, progressState, resultState, revision, data)
        if (!saved) {
            onFailure.invoke(resourcesHolder.value.getString(R.string.fail_save_change))
            return
        }
        errorState.value = null
        setRevision(revisionState, revisionState.intValue + 1)
        onSuccess.invoke(true)
    }
}
