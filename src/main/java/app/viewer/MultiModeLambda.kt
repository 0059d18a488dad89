/*
 * Dispatches a suspend job by mode. Mode 0 runs PreviewWorker on Default, mode 1 emits one null
 * into a flow collector, mode 2 inspects a staged file on IO, and any other mode loops once per
 * frame until the scope is cancelled. The payload must have the type that its mode expects, or the
 * cast throws.
 */
package app.viewer

import androidx.compose.runtime.withFrameNanos
import document.render.ActionDispatcher
import app.strings.FileInspectCoroutine
import app.document2.StagedFile
import app.viewer.PreviewWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class MultiModeLambda(
    private val mode: Int,
    private val payload: Any,
) {
    suspend fun run(): Any? {
        // Modes 0 and 2 return their withContext result; modes 1 and others return Unit.
        return when (mode) {
            0 -> {
                val sourceOwner = payload as SpreadsheetClipboardCopyRequest
                withContext(Dispatchers.Default, PreviewWorker(sourceOwner, null, 18))
            }
            1 -> {
                val collector = payload as FlowCollector<Any?>
                collector.emit(null)
            }
            2 -> {
                val staged = payload as StagedFile
                withContext(Dispatchers.IO, FileInspectCoroutine(staged, null, 0))
            }
            else -> {
                val scope = payload as CoroutineScope
                // Runs the request once per frame for as long as the scope is active.
                while (scope.coroutineContext.isActive) {
                    val request = ActionDispatcher(15)
                    // withFrameNanos suspends until the next frame, so the context needs a frame
                    // clock.
                    withFrameNanos(request)
                }
                Unit
            }
        }
    }
}
