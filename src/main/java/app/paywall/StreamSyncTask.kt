/*
 * Three suspend helpers drive Compose state and a signal-driven sync loop. runStateUpdate and
 * runDelayedCheck read and write MutableState flags. runDelayedCheck waits before deciding whether
 * to call a stored action. runStream launches a collector that turns each stream emission into a
 * signal on render.signals, and each signal is handled under ledger.lock before ledger.sync runs.
 * Failures are stored in render.failure and render.failedValue and published as a LedgerRecord,
 * and the collector job is cancelled when the loop ends.
 */
package app.paywall

import androidx.compose.runtime.MutableState
import app.ledger.RecoverableException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.viewer4.InsertionModes
import app.viewer4.ViewerBase
import app.document3.AccessReason
import app.document3.DecodeException3
import app.document2.FileKind2
import app.document3.LedgerRecord
import app.document3.StreamLedgerCoordinator
import app.document3.StreamRender

object StreamSyncTask {
    /**
     * Writes pending only when enabled and flagged are true and checked is still false, and runs
     * repository.check on Dispatchers.IO.
     */
    suspend fun runStateUpdate(
        enabled: Boolean,
        flagged: Boolean,
        checked: MutableState<Boolean>,
        repository: Repository,
        kind: FileKind2,
        pending: MutableState<Boolean>,
    ) {
        if (enabled && flagged && !checked.value) {
            val pendingValue = withContext(Dispatchers.IO) { repository.check(kind) }
            pending.value = pendingValue
        }
    }

    suspend fun runDelayedCheck(
        enabled: Boolean,
        flagged: Boolean,
        pending: MutableState<Boolean>,
        data: MutableState<Boolean>,
        target: MutableState<Boolean>,
        source: MutableState<ViewerBase>,
        action: MutableState<() -> Unit>,
    ) {
        // Only an enabled, unflagged call reaches the wait.
        if (!enabled || flagged) return

        // The delay is cancellable, so cancelling the caller within these 30 seconds means action
        // never runs.
        delay(30_000L)

        // All states are read after the wait, so changes made during it count.
        val shown = pending.value
        if (!shown && !data.value && !target.value && source.value != InsertionModes) {
            action.value()
        }
    }

    suspend fun runStream(scope: CoroutineScope, render: StreamRender, ledger: StreamLedgerCoordinator) {
        val initialFlow = render.streamFlow
        // Each emission of the current stream flow becomes a trySend on render.signals, which does
        // not suspend the collector.
        var job: Job? = if (initialFlow != null) {
            scope.launch { initialFlow.collect { render.signals.trySend(Unit) } }
        } else {
            null
        }
        // An initial signal makes the loop sync once before any emission.
        render.signals.trySend(Unit)
        try {
            for (signal in render.signals) {
                if (render.closed) break
                try {
                    var refresh = false
                    var idle = false
                    // Consume the pending flags; a stored failure is dropped on request or once the stream value moved on
                    synchronized(ledger.lock) {
                        refresh = render.refreshRequested
                        render.refreshRequested = false
                        val reset = render.resetRequested
                        render.resetRequested = false
                        // For example, a STREAM failure stored with failedValue X is cleared when
                        // the flow now holds Y, so the sync is retried. Other reasons stay until a
                        // refresh or reset.
                        val streamChanged = render.failure == AccessReason.STREAM &&
                            render.streamFlow?.value != render.failedValue
                        if (refresh || reset || streamChanged) {
                            render.failure = null
                            render.failedValue = null
                        }
                        idle = render.failure == null
                    }
                    // While a failure stands, signals are consumed without syncing.
                    if (!idle) continue

                    // A refresh on a STREAM-reason record reconnects, swaps the collector to a
                    // newly observed flow and rebuilds state from a fresh snapshot before syncing.
                    if (refresh && (render.state.value as? LedgerRecord)?.reason == AccessReason.STREAM) {
                        try {
                            ledger.sessions.connection.refresh(render.request.item.id)
                        } catch (e: Throwable) {
                            if (e is CancellationException) throw e
                            throw DecodeException3(AccessReason.STREAM, e)
                        }
                        // The old collector is cancelled before the new flow is observed, so it
                        // stops sending signals.
                        job?.cancel()
                        val flow = try {
                            ledger.sessions.observe(render.request.item.id)
                        } catch (e: Throwable) {
                            if (e is CancellationException) throw e
                            throw DecodeException3(AccessReason.STREAM, e)
                        }
                        render.streamFlow = flow
                        job = if (flow != null) {
                            scope.launch { flow.collect { render.signals.trySend(Unit) } }
                        } else {
                            null
                        }
                        // A null snapshot ends the loop.
                        val snapshot = ledger.snapshot(render) ?: break
                        render.state.value = ledger.toRecord(snapshot)
                        if (ledger.sync(render)) break
                    } else if (ledger.sync(render)) {
                        break
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown rather than recorded as a failure, so the loop
                    // stops.
                    throw e
                } catch (e: RecoverableException) {
                    try {
                        // A true result from handle ends the loop. If handle itself throws, the
                        // failure is stored as STORAGE with no failedValue.
                        if (ledger.handle(render, e)) break
                    } catch (e2: CancellationException) {
                        throw e2
                    } catch (e2: Throwable) {
                        val reason: AccessReason
                        synchronized(ledger.lock) {
                            render.failure = AccessReason.STORAGE
                            reason = AccessReason.STORAGE
                            render.failedValue = null
                        }
                        render.state.value = LedgerRecord(
                            render.request.item,
                            reason,
                            StreamLedgerCoordinator.errorMessage(e2),
                            false,
                            null,
                        )
                    }
                } catch (e: DecodeException3) {
                    synchronized(ledger.lock) {
                        render.failure = e.reason
                        // failedValue is kept only for STREAM failures, so the next signal can
                        // detect that the stream value moved on.
                        render.failedValue = if (e.reason == AccessReason.STREAM) render.streamFlow?.value else null
                    }
                    render.state.value = LedgerRecord(
                        render.request.item,
                        e.reason,
                        StreamLedgerCoordinator.errorMessage(e),
                        false,
                        null,
                    )
                } catch (e: Throwable) {
                    val reason: AccessReason
                    synchronized(ledger.lock) {
                        render.failure = AccessReason.STORAGE
                        reason = AccessReason.STORAGE
                        render.failedValue = null
                    }
                    render.state.value = LedgerRecord(
                        render.request.item,
                        reason,
                        StreamLedgerCoordinator.errorMessage(e),
                        false,
                        null,
                    )
                }
            }
        } finally {
            // Cancels whichever collector is current on break, on channel close or on an
            // exception.
            job?.cancel()
        }
    }
}
