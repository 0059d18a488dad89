/*
 * Runs one database operation on the repository's store, chosen by caseIndex. Some cases run
 * directly, while others wrap a direct case inside owner.lock.q.
 */
package database

import app.dbutil.runInTransaction
import app.dbutil.runOnDatabase
import app.ledger.ItemLookupCoroutine
import app.ledger.LedgerStoreImpl
import app.ledger.StoreQuery

class PreferenceJob(
    private val owner: FileRepository,
    private val value: String,
    private val caseIndex: Int,
) {

    suspend fun run() {
        when (caseIndex) {
            0 -> {
                // The cast throws ClassCastException if dao is any other implementation.
                val store = owner.dao as LedgerStoreImpl
                runInTransaction(store.database, ItemLookupCoroutine(store, value, null, 0))
            }
            // Runs case 0 inside owner.lock.q; cases 3 and else do the same for cases 2 and 4. The
            // nested job has a fixed direct index, so it does not recurse further.
            1 -> owner.lock.q { PreferenceJob(owner, value, 0).run() }
            2 -> {
                val store = owner.dao as LedgerStoreImpl
                runInTransaction(store.database, ItemLookupCoroutine(store, value, null, 1))
            }
            3 -> owner.lock.q { PreferenceJob(owner, value, 2).run() }
            // Write access (not read-only) inside a transaction.
            4 -> runOnDatabase((owner.dao as LedgerStoreImpl).database, false, true, StoreQuery(value, 17))
            else -> owner.lock.q { PreferenceJob(owner, value, 4).run() }
        }
    }
}
