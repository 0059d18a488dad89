/*
 * Pops the newest undo entry and writes its bytes to the output file on the IO dispatcher, loading
 * the file's current bytes first. On success it pushes those bytes onto the redo stack, or clears
 * that stack when none were loaded. It then notifies the session, clears the selection, bumps the
 * page counter and reports true. On failure it restores the entry and reports a localized error.
 */
package app.viewer4

import android.content.res.Resources
import com.cynevex.universalfileopener.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState

class SaveDocumentCoroutine2(
    private val session: app.document3.EditHistory,
    private val onResult: (Boolean) -> Unit,
    private val onFailure: (String) -> Unit,
    private val loadingState: MutableState<Any?>,
    private val fromCache: Boolean,
    private val cacheFile: File,
    private val outputFile: File,
    private val progressState: MutableState<Any?>,
    private val selectedState: MutableState<Any?>,
    private val pageCountState: MutableIntState,
    private val resourcesState: androidx.compose.runtime.State<Any?>
) {
    /**
     * Set to 1 when the loading flag was false at the start of the call.
     */
    private var retryFlag = 0
    private var resultBytes: ByteArray? = null

    suspend operator fun invoke() {
        // An empty undo stack ends the call with no callback.
        val bytesToPersist = session.undoStack.removeLastOrNull() ?: return

        retryFlag = if (!XlsxEditorScreen.readBoolean(loadingState)) 1 else 0
        resultBytes = withContext(Dispatchers.IO) {
            FileLoadSuspend(session, fromCache, cacheFile, outputFile, loadingState, progressState, null, 0)()
        }

        val isSaved = withContext(Dispatchers.IO) {
            WriteBytesTask(outputFile, bytesToPersist, null, 6)()
        }

        if (isSaved) {
            XlsxEditorScreen.writeBoolean(loadingState, true)
            val isReadOnly = retryFlag != 0

            val redoStack = session.redoStack
            resultBytes?.let {
                val wasEmpty = redoStack.isEmpty()
                redoStack.addLast(it)
                // The dirty mark is set only when this push starts a new redo stack. It is true
                // when loading was false at the start.
                if (wasEmpty) session.redoDirty = isReadOnly
            } ?: run {
                // When no bytes were loaded, redo history is dropped and the dirty mark is
                // cleared.
                redoStack.clear()
                session.redoDirty = false
            }

            session.notifyChanged()
            selectedState.setValue(null)
            // Incrementing the counter gives observers a new value on each successful save.
            XlsxEditorScreen.writeInt(pageCountState, pageCountState.intValue + 1)
            onResult(true)
        } else {
            // Put the popped entry back so the step can be retried
            val undoStack = session.undoStack
            undoStack.addLast(bytesToPersist)
            onFailure((resourcesState.getValue() as Resources).getString(R.string.xlsx_fail_redo))
        }
    }
}
