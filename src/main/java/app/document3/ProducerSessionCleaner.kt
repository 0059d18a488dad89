/*
 * Sweeps producer sessions left behind, once, after an initial wait. Each pass loads the ledger's
 * session ids and the backend's guarded session enumeration. If either load fails, the method
 * returns at once and leaves the in-memory state alone. If the backend asks for a later sweep, the
 * loop waits again instead. Otherwise every known id is closed, a file transaction runs over the
 * protected and in-memory ids, and the active set and scope are cleared under the lock.
 */
package app.document3

import app.storage.FileTransactionLambda
import app.util3.runInTransactionSuspending
import kotlinx.coroutines.delay

class ProducerSessionCleaner(private val initialDelay: Long, private val holder: StreamLedgerCoordinator) {
    suspend fun run() {
        var waitMs = initialDelay
        while (true) {
            delay(waitMs)
            // A failed ledger read ends the sweep without retrying, so the clearing at the bottom
            // never runs.
            val ledgerSnapshot = runCatching { holder.ledgerStore.loadEntries() }.getOrNull() ?: return
            val ledgerIds = ledgerSnapshot.mapTo(linkedSetOf()) { it.sessionId }
            val holderIds = runCatching {
                BootstrapGuard.runGuarded(holder.bootstrapGuard, emptySet(), holder.backend::enumerateProducerSessionIds)
            }.getOrNull() ?: return
            // A requested delay postpones the sweep; never wait less than one millisecond.
            if (holderIds.nextSweepDelayMillis != null) {
                waitMs = maxOf(holderIds.nextSweepDelayMillis, 1L)
                continue
            }
            val memoryIds = synchronized(holder.lock) { holder.activeSessionIds.toSet() }
            // The set is a union, so an id found in several sources is closed once.
            val handoffIds = holderIds.producerSessionIds + ledgerIds + holderIds.protectedSessionIds + memoryIds
            // Each close is isolated, so one failing session does not stop the others.
            handoffIds.forEach { runCatching { holder.backend.closeSession(it) } }
            // A failed transaction is swallowed, so the loop still breaks and the state is still
            // cleared.
            runCatching {
                holder.backend.database.runInTransactionSuspending(FileTransactionLambda(
                    backend = holder.backend,
                    ids = LinkedHashSet(holderIds.protectedSessionIds + memoryIds),
                    sorted = null,
                ))
            }
            break
        }
        synchronized(holder.lock) {
            holder.activeSessionIds.clear()
            holder.scope = null
        }
    }
}
