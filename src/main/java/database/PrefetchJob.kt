/*
 * Runs one maintenance pass over the ledger held by the batch job's dao: kind 0 prunes it, and
 * every other kind recalculates its usage.
 */
package database

import app.ledger.LedgerStoreImpl

class PrefetchJob(
    private val source: BatchRunJob,
    private val kind: Int,
) : suspend () -> Unit {

    override suspend fun invoke() {
        when (kind) {
            0 -> {
                val ledger = source.dao as LedgerStoreImpl
                ledger.prune()
            }

            else -> {
                val ledgerRef = source.dao as LedgerStoreImpl
                ledgerRef.recalculateUsage()
            }
        }
    }
}
