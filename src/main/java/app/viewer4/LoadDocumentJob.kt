/*
 * Formats the current content off the main thread using the option and target held in state, then
 * applies the result as an edit. On success it re-reads the file, marks it formatted, increments a
 * counter, reloads and runs the actions. If formatting yields null, a toast is shown and no state
 * is changed.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.billing2.FormatTask
import com.cynevex.universalfileopener.R
import postscript.BackgroundTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import l3.FormatTarget
import app.viewer3.ReadBytesTask
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.encoding.ToastHolder
import java.lang.ref.WeakReference

class LoadDocumentJob(
    private val pendingEdits: SnapshotStateMap<Any?, Any?>,
    private val context: Context,
    private val actions: ListAction,
    private val flagState: MutableState<FormatOption>,
    private val byteState: MutableState<FormatTarget>,
    private val formatState: MutableState<Boolean>,
    private val file: java.io.File,
    private val backgroundTask: BackgroundTask,
    private val resourcesState: State<Resources>,
    private val titleState: MutableState<ByteArray?>,
    private val readerArg: SnapshotStateList<Any?>,
    private val writerArg: SnapshotStateList<Any?>,
    private val doneState: MutableState<ByteArray?>,
    private val cacheSize: MutableLongState,
    private val outputState: MutableState<Boolean>
) {
    suspend fun run() {
        // All inputs are read once before suspending, so the IO task and FormatEdit see the same
        // snapshot even if state changes meanwhile.
        val content = pendingEdits.current.content
        val option = flagState.value
        val target = byteState.value
        // This captures the flag before it is set to true below, so FormatEdit receives the
        // earlier value.
        val formatted = formatState.value
        val bytes: ByteArray? = withContext(
            Dispatchers.IO,
            FormatTask(file, content, option, target, backgroundTask, null, 14)
        )
        if (bytes == null) {
            val message = resourcesState.value.getString(
                R.string.odp_msg_that_text_can_t_be_formatted_in_place_use_the_full_e
            )
            ToastHolder.lastToast?.get()?.cancel()
            val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
            ToastHolder.lastToast = WeakReference(toast)
            toast.show()
            return
        }
        // Only the first successful result is stored; later runs keep it.
        if (titleState.value == null) titleState.value = bytes
        applyFormatting(readerArg, writerArg, FormatEdit(bytes, content, option, target, formatted, null))
        // The file is re-read only after the edit has been applied.
        doneState.value = withContext(Dispatchers.IO, ReadBytesTask(21, file, null))
        formatState.value = true
        // Each successful run adds one, so 4 becomes 5.
        cacheSize.longValue = cacheSize.longValue + 1L
        // The reload runs before actions, so actions see the reloaded state.
        reloadDocument(file, outputState, flagState, pendingEdits)
        actions.run()
    }
}
