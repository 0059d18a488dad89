/*
 * Schedules saving of edited DOCX and OpenDocument state, and holds two coroutine helpers for
 * timed and generation-guarded work. Each trim call bumps the guard's generation counter, returns
 * early when there is nothing to save, waits, captures the editor state, and passes that
 * generation with a store callback to mediaScanCoroutine. runWithTimeout races a block against a
 * timer and scope cancellation. runGuardedOperation applies an operation's result only while its
 * generation still owns the JobSlot.
 */
package app.viewer4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.docx.DocumentEditor
import app.docx.DocxEditSession
import app.docx.OpenDocumentEditor
import app.document3.GenerationGuard
import app.document2.ViewerIntent
import codec.mediaScanCoroutine
import editing.captureEditorState
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class CacheTrimmer {
    // Hands the edited DOCX state to mediaScanCoroutine after a one-second delay,
    // unless the editor is busy or there is nothing to keep (default styles and
    // no edits).
    suspend fun trimDocx(
        workspaceArbiter: GenerationGuard,
        documentAccess: DocumentEditor,
        context: Context,
        intent: ViewerIntent,
        fileEditState: MutableState<*>,
        modifiedOutputFile: File,
    ) {
        val editState = fileEditState.value as DocxEditSession? ?: return
        // The counter is bumped before the early returns, so a call that returns early still
        // advances the generation; this value is what mediaScanCoroutine and the store callback
        // receive.
        val generation = workspaceArbiter.generation.incrementAndGet()
        if (documentAccess.isBusy()) return
        // A save goes ahead when either condition holds: modified=true with default styles still
        // continues.
        if (!documentAccess.hasNonDefaultStyles() && !editState.modified) return

        // Wait a second before capturing the editor state.
        delay(1000)

        // A null capture ends the call without scheduling a store, though the generation has
        // already advanced.
        val editedGrid = captureEditorState(documentAccess) ?: return

        mediaScanCoroutine(context, intent.stagedPath, intent.sourceUri, workspaceArbiter, generation) {
            storeModifiedDocx(workspaceArbiter, generation, editState, editedGrid, context, modifiedOutputFile, intent)
        }
    }

    // Same as trimDocx, for OpenDocument (.odt) files.
    suspend fun trimOpenDocument(
        workspaceArbiter: GenerationGuard,
        documentAccess: DocumentEditor,
        context: Context,
        intent: ViewerIntent,
        fileEditState: MutableState<*>,
        modifiedOutputFile: File,
    ) {
        val editState = fileEditState.value as OpenDocumentEditor? ?: return
        // Same ordering as trimDocx: the generation is bumped before the busy and unchanged
        // checks.
        val generation = workspaceArbiter.generation.incrementAndGet()
        if (documentAccess.isBusy()) return
        if (!documentAccess.hasNonDefaultStyles() && !editState.modified) return

        // Wait a second before capturing the editor state.
        delay(1000)

        val editedGrid = captureEditorState(documentAccess) ?: return

        mediaScanCoroutine(context, intent.stagedPath, intent.sourceUri, workspaceArbiter, generation) {
            storeModifiedOpenDocument(workspaceArbiter, generation, editState, editedGrid, context, modifiedOutputFile, intent)
        }
    }

    // Runs block; cancelQuery is invoked when the timeout elapses or the scope is
    // cancelled before block completes. A timed-out run ends in SQLiteTimeoutException.
    private suspend fun <T> runWithTimeout(
        timeoutMs: Long,
        cancelQuery: () -> Unit,
        block: suspend () -> T,
    ): T = coroutineScope {
        require(timeoutMs > 0) { "SQLite query timeout must be positive" }
        val completed = AtomicBoolean(false)
        val timedOut = AtomicBoolean(false)
        // UNDISPATCHED makes this job reach awaitCancellation before block starts, so cancelling
        // the scope always runs its finally; the completed flag separates a normal finish from a
        // cancellation.
        val cancellationJob = launch(start = CoroutineStart.UNDISPATCHED) {
            try {
                awaitCancellation()
            } finally {
                if (!completed.get()) {
                    cancelQuery()
                }
            }
        }
        // The timer does not stop block; it only flags the timeout and calls cancelQuery. With
        // timeoutMs=5000, a block that returns a value at 6000 ms still ends in
        // SQLiteTimeoutException(null).
        val timeoutJob = launch {
            delay(timeoutMs)
            if (!completed.get()) {
                timedOut.set(true)
                cancelQuery()
            }
        }
        try {
            val result = block()
            if (timedOut.get()) throw SQLiteTimeoutException(null)
            result
        } catch (e: CancellationException) {
            // Cancellation passes through unwrapped, even after a timeout.
            throw e
        } catch (e: Exception) {
            if (e is SQLiteTimeoutException) throw e
            // Other failures are wrapped, with the original as cause, only when the timer fired
            // first.
            if (timedOut.get()) throw SQLiteTimeoutException(e) else throw e
        } finally {
            // completed is set before the cancel calls below, so the cancellation job's finally
            // does not call cancelQuery after block has finished.
            completed.set(true)
            cancellationJob.cancel()
            timeoutJob.cancel()
        }
    }

    private suspend fun <T> runGuardedOperation(
        stateSnapshot: () -> Unit,
        operation: suspend () -> Result<T>,
        jobSlot: JobSlot,
        generation: Long,
        canApply: () -> Boolean,
        restore: (T) -> Unit,
        snapshotBusyState: (Throwable) -> Unit,
        snapshotArtifact: () -> Unit,
    ) {
        stateSnapshot()
        try {
            val result = operation()
            // Only the latest generation may apply its result.
            if (jobSlot.generation == generation && canApply()) {
                result.fold(restore, snapshotBusyState)
            }
        } finally {
            // Only the slot's current generation clears job and cancelAction, so a newer
            // operation's entries are left intact; this runs even when operation throws.
            if (jobSlot.generation == generation) {
                jobSlot.job = null
                jobSlot.cancelAction = null
                snapshotArtifact()
            }
        }
    }
}
