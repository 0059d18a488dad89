package app.data

import kotlinx.coroutines.sync.withLock

/**
 * Per-key coroutine locks: the keyed-lock role of [KeyedLockPool] (its default kind, with
 * lockEachKey and withLocks), as a class of its own for [FileEntryRepository].
 */
class KeyedLocks {
    private val monitor = Any()
    private val entries = LinkedHashMap<String, MutexEntry>()

    /**
     * Locks each distinct key of [keys] in sorted order, so that callers always take the same
     * keys in the same order, and runs [block] while holding them.
     */
    suspend fun <T> withLocks(vararg keys: String, block: suspend () -> T): T =
        lockEachKey(keys.distinct().sorted(), 0, block)

    /**
     * Takes the lock of every key from [index] on, one after another, and runs [block] while all
     * of them are held. An entry leaves the map once no caller uses it any more.
     */
    private suspend fun <T> lockEachKey(keyList: List<String>, index: Int, block: suspend () -> T): T {
        // Every key is held, or the list was empty and block runs with no lock at all.
        if (index == keyList.size) {
            return block()
        }
        val key = keyList[index]
        val entry: MutexEntry
        synchronized(monitor) {
            // The count rises before waiting on the lock, so a holder that is releasing cannot
            // remove the entry this caller is about to wait on.
            entry = entries.getOrPut(key) { MutexEntry() }
            entry.users = entry.users + 1
        }
        try {
            // Mutex is not reentrant; withLocks passes only distinct keys.
            return entry.mutex.withLock {
                lockEachKey(keyList, index + 1, block)
            }
        } finally {
            synchronized(monitor) {
                check(entry.users > 0)
                entry.users = entry.users - 1
                // Removed only when nobody counts on it and it is still the stored entry.
                if (entry.users == 0 && entries[key] === entry) {
                    entries.remove(key)
                }
            }
        }
    }
}
