/*
 * Keeps the video history list in a StateFlow and persists it as JSON through a file store capped
 * at 2 * 1024 * 1024 bytes. A job launched on an IO scope at construction runs BackgroundTask, and
 * syncHistory waits for that job before running HistoryTask. saveEntries sorts, trims, writes and
 * then publishes the list, and fetchMetadata bounds a lookup to five seconds.
 */
package app.data

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import java.util.concurrent.CancellationException
import org.json.JSONArray
import org.json.JSONObject
import app.media4.JsonFileStore
import app.viewer.BackgroundTask
import work.HistoryTask

class HistoryRepository(private val context: Context) {
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the scope or the other jobs
     * on it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    internal val store = ff.c_2()
    private val historyDb = JsonFileStore(context, "direct-video-history", 2 * 1024 * 1024)
    internal val entriesFlow = MutableStateFlow(emptyList<VideoEntry>())
    val entries: StateFlow<List<VideoEntry>> = entriesFlow.asStateFlow()
    val loading = MutableStateFlow(false)

    internal val job = scope.launch(block = BackgroundTask(this, null, 21))

    suspend fun syncHistory() {
        // Joining first means HistoryTask only starts after the construction job has completed or
        // been cancelled.
        job.join()
        withContext(Dispatchers.IO, HistoryTask(this, null, 7))
    }

    companion object {
        private const val MaxEntries = 100

        /** Fetches metadata with a 5-second timeout; on timeout or failure returns an entry with only uri and name. */
        suspend fun fetchMetadata(repository: HistoryRepository, uri: Uri, defaultName: String): VideoEntry {
            return try {
                withTimeout(5000L, HistoryTask(repository, uri, defaultName, null, 8))
            } catch (e: TimeoutCancellationException) {
                // A timeout is caught here before the general handler, so it yields the fallback
                // entry instead of cancelling the caller.
                VideoEntry(uri = uri.toString(), name = te.n_2.H1(512, defaultName))
            } catch (e: Exception) {
                // Real cancellation must still propagate, so it is rethrown rather than turned
                // into a fallback entry.
                if (e is CancellationException) throw e
                VideoEntry(uri = uri.toString(), name = te.n_2.H1(512, defaultName))
            }
        }

        /** Sorts and trims [entries], writes them to disk and publishes them; [loading] is true when the write failed. */
        fun saveEntries(repository: HistoryRepository, entries: List<VideoEntry>) {
            val loading = repository.loading
            // Trimming happens after sorting, so with 130 entries only the first 100 in
            // ColorValue2(0) order are kept.
            val trimmed = entries.sortedWith(ColorValue2(0)).take(MaxEntries)
            try {
                repository.historyDb.writeJson(
                    JSONObject().put("entries", JSONArray().apply {
                        trimmed.forEach { entry ->
                            put(JSONObject()
                                .put("uri", entry.uri)
                                .put("name", entry.name)
                                .put("position", entry.position)
                                .put("duration", entry.duration)
                                .put("opened", entry.opened)
                                .put("size", entry.size)
                                .put("modified", entry.modified))
                        }
                    })
                )
                loading.value = false
            } catch (_: Exception) {
                loading.value = true
            }
            // The list is published even when the write failed, so memory can then hold entries
            // that are not on disk.
            repository.entriesFlow.value = trimmed
        }
    }
}
