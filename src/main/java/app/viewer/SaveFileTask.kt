/*
 * Loads page data on the IO dispatcher, writes it to the workbook files, then reports the outcome.
 * A null load shows a long toast and stops. A failed write shows a transient failure message. Only
 * a successful write clears the pending save, bumps the refresh counter, registers true and runs
 * the optional completion callback.
 */
package app.viewer

import android.content.Context
import android.widget.Toast
import com.cynevex.universalfileopener.R
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.media4.ToastHelper
import app.document2.ByteChunkBuffer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State as ResourcesState
private suspend fun SaveFileTask(
    context: Context,
    noneMsg: String,
    showTransient: (String) -> Unit,
    register: (Boolean) -> Unit,
    onComplete: (() -> Unit)?,
    decodePageAction: suspend (
        filePath: String?,
        fileUri: String?,
        password: Boolean,
        primaryFile: File,
        secondaryFile: File,
        pageMarker: MutableState<String?>,
        fileState: MutableState<String?>
    ) -> ByteArray?,
    filePath: String?,
    fileUri: String?,
    password: Boolean,
    primaryFile: File,
    secondaryFile: File,
    pageMarker: MutableState<String?>,
    fileState: MutableState<String?>,
    spacingState: ByteChunkBuffer,
    selectionState: MutableState<String?>,
    autoSaveMode: MutableIntState,
    dispatchDraftCapture: ResourcesState<Any?>,
    pendingSave: MutableState<Any?>,
    refreshGate: MutableIntState
) {
    val result = withContext(Dispatchers.IO) {
        decodePageAction(filePath, fileUri, password, primaryFile, secondaryFile, pageMarker, fileState)
    }
    val data = result ?: run {
        ToastHelper.currentToast?.get()?.cancel()
        // Duration 1 is Toast.LENGTH_LONG; any toast still tracked by ToastHelper is cancelled
        // first so messages do not stack.
        val toast = Toast.makeText(context.applicationContext, noneMsg, 1)
        // Held weakly so the shared holder does not keep the toast alive.
        ToastHelper.currentToast = WeakReference(toast)
        toast.show()
        return
    }
    val written = writeWorkbookToFile(spacingState, selectionState, password, primaryFile, secondaryFile, pageMarker, fileState, autoSaveMode, data)
    if (!written) {
        showTransient(dispatchDraftCapture.value.getString(R.string.fail_save_change))
        return
    }
    pendingSave.value = null
    // Raising the observed int changes state that readers can key on to refresh, for example from
    // 3 to 4.
    refreshGate.intValue = refreshGate.intValue + 1
    register(true)
    onComplete?.invoke()
}
