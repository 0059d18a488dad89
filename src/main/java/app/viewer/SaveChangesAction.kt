/*
 * Saves pending changes in two steps: a PdfSaveTask run on the IO dispatcher produces bytes, which
 * ExportPaths.saveBytes then writes using the file and state arguments. A null byte result shows a
 * toast and returns without calling either callback. If saveBytes fails, onChange receives an
 * error string; if it succeeds, secondIndex is raised and onDone receives true. Message texts come
 * from the Resources stored in flagState.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.document2.ByteChunkBuffer
import app.media4.ToastHelper
import com.cynevex.universalfileopener.R
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SaveChangesAction(
    private val context: Context,
    private val onChange: (String) -> Unit,
    private val onDone: (Boolean) -> Unit,
    private val sheetName: String,
    private val sheetId: String,
    private val changed: Boolean,
    private val targetFile: File,
    private val outputFile: File,
    private val dataState: MutableState<Any?>,
    private val sizeState: MutableState<Any?>,
    private val flagState: MutableState<Any?>,
    private val cacheState: ByteChunkBuffer,
    private val chartState: MutableState<Any?>,
    private val firstIndex: MutableIntState,
    private val secondIndex: MutableIntState,
) {
    suspend operator fun invoke() {
        val saved: ByteArray? = withContext(
            Dispatchers.IO,
            PdfSaveTask(
                sheetName = sheetName,
                sheetId = sheetId,
                changed = changed,
                targetFile = targetFile,
                outputFile = outputFile,
                dataState = dataState,
                sizeState = sizeState,
                scope = null,
                flags = 1,
            ),
        )
        if (saved == null) {
            val message = (flagState.value as Resources).getString(R.string.xlsx_msg_couldn_t_delete_the_chart)
            showToast(message)
            return
        }

        val ok = ExportPaths.saveBytes(
            cacheState,
            chartState,
            changed,
            targetFile,
            outputFile,
            dataState,
            sizeState,
            firstIndex,
            saved,
        )
        // Only the success branch advances the counter, and onDone is never called with false in
        // this method.
        if (!ok) {
            onChange((flagState.value as Resources).getString(R.string.fail_save_change))
        } else {
            // The new value is computed from the current one before bumpCounter receives it, for
            // example 2 becomes 3.
            ExportPaths.bumpCounter(secondIndex, secondIndex.intValue + 1)
            onDone(true)
        }
    }

    /**
     * Handles the toast the same way as the other actions, but passes 1, the long Toast duration.
     */
    private fun showToast(text: String) {
        // Cancel the previous toast so messages do not queue up.
        val previous = ToastHelper.currentToast
        previous?.get()?.cancel()
        val toast = Toast.makeText(context.applicationContext, text, 1)
        ToastHelper.currentToast = WeakReference(toast)
        toast.show()
    }
}
