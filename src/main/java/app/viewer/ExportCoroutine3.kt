/*
 * Coroutine helpers for the viewer: a delayed draft snapshot save, a one-time hex row load, a
 * timeout guard around a query block, and a runner that reports only for the latest request id.
 * Each helper that catches exceptions rethrows CancellationException first, so coroutine
 * cancellation still passes through.
 */
package app.viewer

import android.content.Context
import androidx.compose.runtime.MutableState
import document.render.DocumentEditor
import app.document.DocumentUtils
import document.render.RecoverableDraft
import app.document2.ClockSync
import app.document2.FileFormats
import app.document2.ViewerIntent
import app.io.ByteSource
import app.parse.RowParseException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext

object ExportCoroutine {

    suspend fun saveDraftSnapshot(
        clock: ClockSync,
        editor: DocumentEditor,
        context: Context,
        intent: ViewerIntent,
        draftState: MutableState<RecoverableDraft?>,
        file: File,
    ) {
        val draft = draftState.value ?: return
        // The time is read before the one-second delay, so the snapshot carries the time the save
        // was started, not the time it ran.
        val time = clock.read()
        // Nothing to save while compacting, or when there is no change to keep.
        if (editor.isCompacting || (!editor.canRedo && !draft.dirty)) return
        delay(1000L)
        val pageModel = DocumentUtils.readPageModel(editor) ?: return
        FileFormats.saveDraftSnapshot(context, intent.sourceUri, intent.buildNumber, clock, time) {
            writeDraftSnapshot(clock, time, draft, pageModel, context, file, intent)
        }
    }

    suspend fun loadHexRow(
        state: MutableState<HexRowState?>,
        row: HexRow?,
        dispatcher: CoroutineDispatcher,
        document: HexDocument,
        offset: Long,
        source: ByteSource,
        onError: MutableState<() -> Unit>,
    ) {
        // The state is cleared even when a row is given and nothing is loaded.
        state.value = null
        // A row that is already loaded is kept as it is.
        if (row != null) return
        try {
            val buffer = ByteArray(8)
            // The read runs on the given dispatcher into an 8-byte buffer, and the row keeps that
            // buffer and the returned count.
            val count = withContext(dispatcher) { readHexRow(source, document, offset, buffer) }
            if (count <= 0) throw RowParseException("Missing hex row", 0, 0)
            state.value = HexRowState(document, HexRow(offset, count, buffer))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // If the job was cancelled in the meantime, ensureActive throws here, so onError does
            // not run for a dead coroutine.
            coroutineContext.ensureActive()
            onError.value()
        }
    }

    /**
     * The timedOut flag is shared with runQueryTimer. If it is set when block finishes, the result
     * is dropped and QueryTimeoutException is thrown instead.
     */
    suspend fun <T> runWithTimeout(
        scope: CoroutineScope,
        timeoutMs: Long,
        block: suspend () -> T,
        onTimeout: () -> Unit,
    ): T {
        if (timeoutMs <= 0L) throw IllegalArgumentException("SQLite query timeout must be positive")
        val finished = AtomicBoolean(false)
        val timedOut = AtomicBoolean(false)
        // UNDISPATCHED runs the watcher on this thread up to its first suspension before block
        // starts.
        val watcher = scope.launch(start = CoroutineStart.UNDISPATCHED) { watchQuery(finished, onTimeout) }
        val timer = scope.launch { runQueryTimer(timeoutMs, finished, timedOut, onTimeout) }
        try {
            val result = block()
            if (timedOut.get()) throw QueryTimeoutException(null)
            return result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (e is QueryTimeoutException) throw e
            // A failure after the timer fired is reported as a timeout.
            if (timedOut.get()) throw QueryTimeoutException(e)
            throw e
        } finally {
            // The finished flag is set and both helper coroutines are cancelled on success,
            // failure and cancellation alike.
            finished.set(true)
            watcher.cancel()
            timer.cancel()
        }
    }

    /**
     * Drops outcomes of stale requests: with requestId 3 and tracker.currentId 4, neither callback
     * runs and the tracker fields and onFinish are left to request 4. Exceptions from block still
     * propagate after the finally block.
     */
    suspend fun <T> runTracked(
        onStart: () -> Unit,
        block: suspend () -> Result<T>,
        tracker: RequestTracker,
        requestId: Long,
        isActive: () -> Boolean,
        onSuccess: (T) -> Unit,
        onFailure: (Throwable) -> Unit,
        onFinish: () -> Unit,
    ) {
        onStart()
        try {
            val result = block()
            // Only the latest request reports its outcome.
            if (tracker.currentId == requestId && isActive()) {
                result.fold(onSuccess, onFailure)
            }
        } finally {
            if (tracker.currentId == requestId) {
                tracker.job = null
                tracker.request = null
                onFinish()
            }
        }
    }
}
