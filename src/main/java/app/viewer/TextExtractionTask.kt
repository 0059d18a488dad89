/*
 * Wraps two background operations as suspend calls on the IO dispatcher. ExportTask.run returns
 * the exported string, or null after any caught failure, routing each failure to an ExportErrors
 * handler on the Main dispatcher. TextExtractionTask.run simply returns what
 * DocUtils.warnUnsavedEdits produces.
 */
package app.viewer

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExportTask(
    private val controller: ExportController,
    private val source: ExportSource,
    private val width: Int?,
    private val height: Int?,
    private val onFinished: (String?) -> Unit,
    private val busy: MutableState<*>,
    private val dialogTitle: MutableState<*>,
    private val dialogMessage: MutableState<*>,
    private val dialogDetails: MutableState<*>,
    private val dialogVisible: MutableState<*>,
    private val dialogError: MutableState<*>
) {
    suspend fun run(): String? {
        try {
            return withContext(Dispatchers.IO) { source.export(width, height) }
        } catch (e: IllegalArgumentException) {
            // This clause precedes the general Exception clause, so invalid input gets its own
            // handler.
            withContext(Dispatchers.Main) { ExportErrors.onInvalidInput(busy, onFinished) }
        } catch (e: CancellationException) {
            // Cancelled: nothing is reported.
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                ExportErrors.onFailure(e, controller, dialogTitle, dialogMessage, busy, dialogDetails, dialogVisible, dialogError)
            }
        } catch (e: OutOfMemoryError) {
            // OutOfMemoryError is an Error rather than an Exception, so it needs its own clause.
            withContext(Dispatchers.Main) {
                ExportErrors.onOutOfMemory(e, controller, dialogTitle, dialogMessage, busy, dialogDetails, dialogVisible, dialogError)
            }
        }
        // Reached only after one of the catch clauses, so every failure returns null.
        return null
    }
}

class TextExtractionTask(
    private val progress: Any,
    private val content: Context
) {
    suspend fun run(): Any? {
        return withContext(Dispatchers.IO) { DocUtils.warnUnsavedEdits(content, progress) }
    }
}
