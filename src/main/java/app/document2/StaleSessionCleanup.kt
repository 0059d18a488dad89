/*
 * Runs one delayed sweep for a StreamLedgerManager owner that releases producer sessions nothing
 * refers to any more and prunes ledger receipts. Each pass waits, lists the stored sessions and
 * takes a HandoffLedger snapshot. While the snapshot reports a later sweep time, it waits again.
 * The owner's lock guards pendingIds, which the sweep reads before releasing and clears, together
 * with pendingJob, after a completed sweep.
 */
package app.document2

import androidx.room.withTransaction

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class StaleSessionCleanup(
    private val initialDelayMillis: Long,
    private val owner: StreamLedgerManager,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var delayMillis = initialDelayMillis
        while (true) {
            delay(delayMillis)
            // If listing sessions or taking the snapshot fails, the run ends at once and the
            // clearing of pendingIds and pendingJob at the end is skipped.
            val records = runCatching { owner.store.listSessions() }.getOrElse { return }
            val persistedIds = records.mapTo(mutableSetOf()) { it.sessionId }
            val producerSessions = runCatching {
                HandoffLedger.snapshot(
                    owner.bootstrapGuard,
                    emptySet<String>(),
                    owner.backend::enumerateProducerSessionIds,
                )
            }.getOrElse { return }
            val nextSweepDelay = producerSessions.nextSweepDelayMillis
            if (nextSweepDelay != null) {
                // Not ready to sweep yet: wait at least one millisecond and try again.
                delayMillis = nextSweepDelay.coerceAtLeast(1L)
                continue
            }
            val retainIds = synchronized(owner.lock) { owner.pendingIds.toSet() }
            // Release producer sessions that are neither persisted, protected nor pending.
            val releaseIds = producerSessions.producerSessionIds - persistedIds -
                producerSessions.protectedSessionIds - retainIds
            // A failed single release is ignored, and so is a failed prune below, so the loop
            // still breaks and the pending state is cleared.
            for (id in releaseIds) runCatching { owner.backend.releaseSession(id as String) }
            runCatching {
                val manager = owner.backend
                val keepIds = producerSessions.protectedSessionIds + retainIds
                manager.database.withTransaction { manager.receipts.pruneExcept(keepIds) }
            }
            break
        }
        synchronized(owner.lock) {
            owner.pendingIds.clear()
            owner.pendingJob = null
        }
    }
}
