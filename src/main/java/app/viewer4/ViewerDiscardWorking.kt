/*
 * Discards the viewer's working copy. When a working copy is active and source bytes exist, it
 * first runs a FileOperationTask on the IO dispatcher against workFile, and stops with an error
 * message if that yields null. Otherwise it clears the working set, selection, flags and undo/redo
 * history, reloads outputState on IO, and calls onDone(false).
 */
package app.viewer4

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import app.support.FileOperationCoroutine
import com.cynevex.universalfileopener.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ViewerDiscardWorking(
    val onError: (String) -> Unit,
    val workingSet: t1.u_2,
    val undoStack: t1.r_2,
    val redoStack: t1.r_2,
    val onDone: (Boolean) -> Unit,
    val sourceData: MutableState<ByteArray?>,
    val isWorking: MutableState<Boolean>,
    val workFile: File,
    val resourcesHolder: MutableState<Resources>,
    val result: MutableState<Any?>,
    val selection: MutableState<Any?>,
    val outputState: MutableState<ByteArray?>,
    val variant: Int,
) {
    suspend operator fun invoke() {
        val source = sourceData.value
        // If the viewer is not working or no source bytes exist, the FileOperationTask step is
        // skipped but the reset below still runs.
        if (isWorking.value && source != null) {
            val meta =
                if (variant == 0) {
                    // Variant 0 passes mode 1, and every other variant passes 5.
                    withContext(
                        Dispatchers.IO,
                        FileOperationTask(
                            workFile,
                            source,
                            null,
                            1,
                        ),
                    )
                } else {
                    // any other variant
                    withContext(
                        Dispatchers.IO,
                        FileOperationTask(
                            workFile,
                            source,
                            null,
                            5,
                        ),
                    )
                }
            // A null result returns before any reset, so the working flag, source bytes and
            // undo/redo history stay as they were.
            if (meta == null) {
                onError(resourcesHolder.value.getString(R.string.viewer_discard_working_failed))
                return
            }
            result.value = meta
        }
        workingSet.clear()
        selection.value = null
        isWorking.value = false
        sourceData.value = null
        undoStack.clear()
        redoStack.clear()
        // Variant 0 passes 12 and any other variant passes 25. Whatever the coroutine returns
        // replaces outputState.
        outputState.value =
            withContext(
                Dispatchers.IO,
                FileOperationCoroutine(if (variant == 0) 12 else 25, workFile, null),
            )
        // This is reached only after the full reset. The error path above never calls onDone.
        onDone(false)
    }
}
