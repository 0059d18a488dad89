/*
 * Rewrites the position and duration of the history entry whose uri equals targetKey. It waits for
 * the owner's job, then reads, rewrites and saves the entries while holding the owner's store
 * lock.
 */
package app.data

class EntryRangeUpdater(
    private val owner: HistoryRepository,
    private val targetKey: String,
    private val startOffset: Long,
    private val endOffset: Long,
) {

    suspend fun update() {
        owner.job.join()
        val lock = owner.store
        lock.lock()
        try {
            // An unknown key returns without saving, and the finally block still releases the
            // lock.
            if (owner.entriesFlow.value.none { it.uri == targetKey }) {
                return
            }
            // Negative offsets clamp to zero, so -5 becomes 0 while 120 stays 120.
            val start = if (startOffset < 0) 0L else startOffset
            val end = if (endOffset < 0) 0L else endOffset

            val updated = owner.entriesFlow.value.map { entry ->
                if (entry.uri == targetKey) {
                    entry.copy(position = start, duration = end)
                } else {
                    entry
                }
            }

            owner.saveEntries(updated)
        } finally {
            lock.unlock()
        }
    }
}
