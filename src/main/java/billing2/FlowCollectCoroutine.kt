/*
 * Two suspend helpers. The first forwards a flow into a collector: a CollectorWrapper built from
 * the product details, or the fallback flow when there are none. The second runs a
 * FileEntryUpdateAction2 against the trial ledger's Room database.
 */
package billing2

import androidx.room.util.performSuspending
import app.data.FileEntryRepository
import app.data.FileLocation
import app.ledger.FileEntryUpdateAction2
import app.ledger.TrialLedgerDao
import app.viewer.CollectorWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun flowCollectCoroutine(collector: FlowCollector<Any?>, productDetails: Any?, fallback: Flow<Any?>) {
    val source = if (productDetails != null) CollectorWrapper(7, productDetails) else fallback
    collector.emitAll(source)
}

internal suspend fun flowCollectUpdate(fileEntryDao: FileEntryRepository, internalName: String?, currentTrial: FileLocation?) {
    // A null currentTrial passes null kind, value and label to the action.
    val realLocation = currentTrial?.normalized()
    // The cast throws ClassCastException if the repository's dao is not a TrialLedgerDao.
    val database = (fileEntryDao.dao as TrialLedgerDao).database
    val isReadOnly = false
    val inTransaction = true
    val action = FileEntryUpdateAction2(1, realLocation?.kind, realLocation?.value, realLocation?.label, internalName)
    // The flags mark this as a write that runs inside a transaction.
    performSuspending(database, isReadOnly, inTransaction, action)
}
