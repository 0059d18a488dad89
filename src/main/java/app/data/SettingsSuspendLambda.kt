/*
 * Runs one of two operations on the owner's store, chosen once by kind. Kind 0 runs an
 * EntryStoreTask on the store's dispatcher, and any other kind calls clearAll. Both cast the store
 * to EntryStoreImpl and throw ClassCastException if it is another type.
 */
package app.data

import app.storage.EntryStoreImpl
import app.storage.EntryStoreTask
import kotlinx.coroutines.withContext

class SettingsSuspendLambda(private val owner: FileEntryRepository, private val kind: Int) {
    suspend fun run0() {
        val store = owner.store as EntryStoreImpl
        withContext(store.dispatcher, EntryStoreTask(store, null, 0))
    }

    private suspend fun run1() {
        val store = owner.store
        (store as EntryStoreImpl).clearAll()
    }

    suspend fun invoke() {
        when (kind) {
            0 -> run0()
            else -> run1()
        }
    }
}
