/*
 * Applies a sheet filter in two steps that share the same files and state holders.
 * buildFilteredWorkbook produces the workbook bytes on the IO dispatcher, then
 * saveFilteredWorkbook stores them. A failure at either step returns early, leaving pendingFilter,
 * revision and the callbacks untouched. Success clears the pending filter, bumps the revision,
 * reports true and closes.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.core.DocumentStore
import app.media4.ToastHelper
import com.cynevex.universalfileopener.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.lang.ref.WeakReference

/**
 * Builds the filtered workbook off the main thread and saves it; reports a
 * failure to build with a toast and a failure to save through [onMessage].
 */
class FilterSaver(
    private val context: Context,
    private val onMessage: (String) -> Unit,
    private val onFinished: (Boolean) -> Unit,
    private val closeAction: CloseAction,
    private val selectAll: Boolean,
    private val filter: FilterSpec,
    private val sheetName: String,
    private val selectedValues: Set<Any?>,
    private val hasHeader: Boolean,
    private val sourceFile: File,
    private val targetFile: File,
    private val sheetState: MutableState<Any?>,
    private val rowsState: MutableState<Any?>,
    private val resourcesState: MutableState<Resources>,
    private val store: DocumentStore,
    private val documentState: MutableState<Any?>,
    private val pageState: MutableIntState,
    private val pendingFilter: MutableState<Any?>,
    private val revision: MutableIntState,
) {
    suspend fun run() {
        // A null result means the filtered workbook could not be built.
        val bytes: ByteArray? = withContext(Dispatchers.IO) {
            buildFilteredWorkbook(
                selectAll, filter, sheetName, selectedValues, hasHeader,
                sourceFile, targetFile, sheetState, rowsState,
            )
        }
        if (bytes == null) {
            val message = resourcesState.value.getString(R.string.xlsx_msg_couldn_t_apply_the_filter)
            // Any earlier toast is cancelled so messages do not queue up. The new toast is held
            // only weakly in the shared holder.
            ToastHelper.currentToast?.get()?.cancel()
            val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG)
            ToastHelper.currentToast = WeakReference(toast)
            toast.show()
            return
        }
        // The save runs in the caller's coroutine context, not on the IO dispatcher.
        val saved = saveFilteredWorkbook(
            store, documentState, hasHeader, sourceFile, targetFile,
            sheetState, rowsState, pageState, bytes,
        )
        if (!saved) {
            onMessage(resourcesState.value.getString(R.string.xlsx_fail_save_filter))
            return
        }
        // State is updated before onFinished and close run, so observers of revision (for example
        // 3 becoming 4) already see the applied filter.
        pendingFilter.value = null
        revision.intValue = revision.intValue + 1
        onFinished(true)
        closeAction.close()
    }
}
