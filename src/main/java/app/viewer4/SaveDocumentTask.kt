/*
 * Saves the document being edited and publishes the result to Compose state. It reads the
 * database, document, source, editing flag and output store, then builds the save bytes on the IO
 * dispatcher. A null result shows a short toast and changes no state. Otherwise it keeps the first
 * saved bytes, formats and trims the two writers, and dumps the temp file into resultState. It
 * then sets the flag, bumps the counter, resolves the selected slide and finally calls the
 * keyboard callback.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.encoding.ToastHelper
import com.cynevex.universalfileopener.R
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveDocumentTask(
    private val appContainer: PendingEdits,
    private val sourceOverride: SourceDescriptor?,

    private val appContext: Context,
    private val keyboardController: (() -> Unit)?,
    private val documentState: MutableState<Document3?>,
    private val sourceState: MutableState<SourceDescriptor?>,
    private val flagState: MutableState<Boolean>,
    private val outputStoreState: MutableState<Pair2?>,
    private val tempFile: File,
    private val onError: (() -> Unit)?,
    private val resourcesProvider: State<Resources>,
    private val cachedBytes: MutableState<ByteArray?>,
    private val primaryWriter: ItemList,
    private val secondaryWriter: ItemList,
    private val resultState: MutableState<ByteArray?>,
    private val counter: MutableLongState,
    private val progressState: MutableState<Int>
) {
    internal suspend operator fun invoke() {
        val database = appContainer.current().database
        val document = documentState.value
        // When an override source is given it wins over sourceState, even if the state holds a
        // different value.
        val source = sourceOverride ?: sourceState.value
        // The editing check runs before flagState is set to true further down, so FormatResult
        // receives the value from before this save.
        val z2 = DocumentOps.isEditing(flagState)
        val outputStore = outputStoreState.value
        val save = withContext(Dispatchers.IO) {
            FileActions(
                tempFile,
                database,
                document,
                source,
                onError,
                null,
                record = 20
            )
        }
        if (save == null) {
            val fmt_fallback =
                resourcesProvider.value.getString(R.string.pptx_msg_couldn_t_apply_that_formatting_here)
            // Any earlier toast is cancelled so that repeated failures replace each other rather
            // than queue up; the weak reference lets a finished toast be collected.
            ToastHelper.lastToast?.get()?.cancel()
            Toast.makeText(appContext.applicationContext, fmt_fallback, Toast.LENGTH_SHORT).also {
                ToastHelper.lastToast = WeakReference(it)
            }.apply { show() }
        } else {
            // cachedBytes keeps only the first successful save; later saves leave it unchanged.
            if (cachedBytes.value == null) {
                cachedBytes.value = save
            }
            val bt =
                FormatResult(
                    save,
                    database,
                    document,
                    source,
                    z2,
                    outputStore
                )
            DocumentOps.trimByWeight(
                primaryWriter,
                secondaryWriter,
                bt
            )
            // The dump of tempFile runs on the IO dispatcher after the writers have been trimmed.
            resultState.value = withContext(Dispatchers.IO) {
                DumpCommand(16, tempFile)
            }
            flagState.value = true
            // The counter rises by one on each successful save, which gives observers a changing
            // value even when the other states look the same.
            counter.longValue++
            DocumentOps.resolveSelectedSlide(tempFile, progressState, documentState)
            // The keyboard callback runs only after a successful save, as the last step.
            keyboardController?.invoke()
        }
    }
}
