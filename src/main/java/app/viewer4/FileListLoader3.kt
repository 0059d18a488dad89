package app.viewer4

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File

// Waits a kind-specific delay, then reads the entry list for the file on the IO
// dispatcher while holding the shared lock and publishes it to the state.
class FileListLoader3(private val kind: Int, private val file: File) {

    suspend fun load(holder: ProduceStateScope<List<FileEntry>>) {
        // Any kind outside 0 to 5 waits 950 ms.
        delay(
            when (kind) {
                0 -> 975L
                1 -> 900L
                2 -> 1000L
                3 -> 970L
                4 -> 1005L
                5 -> 965L
                else -> 950L
            }
        )
        // The lock is held across the switch to the IO dispatcher, so reads from every loader
        // sharing it run one at a time.
        val entries = UriUtils.lock.withLock {
            withContext(Dispatchers.IO, FileProbeCoroutine(kind + 5, file))
        }
        // Published only after the lock is released.
        holder.value = entries
    }
}
