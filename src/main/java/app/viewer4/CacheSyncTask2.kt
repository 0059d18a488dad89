/*
 * Runs one cache sync pass under the shared mutex, unless limit is zero. It trims the observable
 * entry list, clears pending entries and, if the new hash differs from the stored one, adopts it,
 * writes it to cacheFile and passes old and new data to UriUtils.filterUniqueBytes. The byte cache
 * reset, the countState update and the onComplete(false) call all happen before the lock is
 * released.
 */
package app.viewer4

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import w7.u_2

class CacheSyncTask2(
    private val limit: Int,
    private val sharedMutex: Mutex,
    private val entryList: SnapshotStateList<*>,
    private val cacheStore: PendingEntries,
    private val entryIndex: FileStore?,
    private val closeable: ByteCache,
    private val onComplete: (Boolean) -> Unit,
    private val maxEntries: MutableIntState,
    private val storedHash: MutableState<ByteArray>,
    private val newHashState: MutableState<ByteArray>,
    private val cacheFile: File,
    private val hashCopyState: MutableState<Boolean>,
    private val sizeLimitState: MutableIntState,
    private val countState: MutableIntState
) {
    suspend operator fun invoke() {
        // A zero limit skips everything, including onComplete, so the caller gets no callback.
        if (limit == 0) return
        sharedMutex.withLock {
            // Drop entries from the end until the list fits the allowed size
            while (entryList.size > maxEntries.intValue) entryList.removeAt(entryList.size - 1)
            cacheStore.entries.clear()
            // contentEquals compares bytes, so distinct arrays with equal contents count as
            // unchanged and skip the write.
            if (!storedHash.value.contentEquals(newHashState.value)) {
                val oldHash = storedHash.value
                // oldHash must be read before this assignment replaces storedHash.
                val newHash = newHashState.value.also { storedHash.value = it }
                withContext(Dispatchers.IO) { FileOperationTask(bytes = newHash, file = cacheFile) }
                val dirty = hashCopyState.unwrapFlag()
                UriUtils.filterUniqueBytes(
                    u_2.c0(oldHash),
                    u_2.d0(newHash, newHashState.value, entryIndex?.data),
                    dirty
                )
                // Runs only when the hash changed, passing sizeLimitState's value plus one to
                // setSelectedIndex.
                sizeLimitState.setSelectedIndex(sizeLimitState.intValue + 1)
            }
            closeable.reset()
            countState.setCurrentIndex(countState.intValue + 1)
            onComplete(false)
        }
    }
}
