/*
 * Keeps a history of opened entries in a JSON file and publishes the trimmed list through a
 * StateFlow. At construction a job takes the mutex, reads the stored entries, cleans and
 * de-duplicates them, and rewrites them through persistEntries. persistEntries sorts, trims,
 * writes and publishes. awaitAndFlush lets callers wait until the load has finished and the lock
 * is free.
 */
package database

import android.content.Context
import android.net.Uri
import app.ui.CacheTaskContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONObject
import app.encoding.AtomicJsonFile

class HistoryStore(val context: Context) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val lock = Mutex()
    val cache = AtomicJsonFile(context, "direct-video-history", 2_097_152)
    val entriesFlow: MutableStateFlow<List<FormatType>> =
        MutableStateFlow(emptyList())
    val entries: StateFlow<List<FormatType>> = entriesFlow.asStateFlow()
    private val pendingSave = MutableStateFlow(false)
    /**
     * Launched at construction, so loading runs alongside whatever the caller does next.
     */
    private val job = scope.launch {
        lock.withLock {
            val raw = cache.readJson()
            val loaded = raw.mapNotNull { entry ->
                val uri = try {
                    // An entry with no readable uri throws here and is dropped from the list.
                    entry.getString("uri")
                } catch (_: Exception) {
                    return@mapNotNull null
                }
                val rawName = entry.optString("name", "")
                val safeName = rawName.take(512)
                // Negative stored values are clamped, so -5 becomes 0.
                val position = entry.optLong("position", 0L).coerceAtLeast(0L)
                val duration = entry.optLong("duration", 0L).coerceAtLeast(0L)
                val opened = entry.optLong("opened", 0L).coerceAtLeast(0L)
                FormatType(
                    uri = uri,
                    name = safeName,
                    position = position,
                    duration = duration,
                    opened = opened,
                    size = entry.optLong("size", 0L).coerceAtLeast(0L),
                    modified = entry.optLong("modified", 0L).coerceAtLeast(0L)
                )
            }
            // distinctBy keeps the first entry for each uri in file order, before sorting. A later
            // duplicate with a newer opened value is discarded.
            persistEntries(loaded.distinctBy { it.uri })
        }
    }

    // Falls back to a bare entry when the lookup fails or times out.
    suspend fun resolveEntry(uri: Uri, name: String): FormatType =
        try {
            withTimeout(5_000L) {
                CacheTaskContinuation(uri, name).validateCacheFile()
            }
        } catch (_: TimeoutCancellationException) {
            null
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            null
        } ?: FormatType(uri = uri.toString(), name = name.take(512))

    /**
     * Takes no lock itself. The load job calls it while holding the mutex.
     */
    fun persistEntries(list: List<FormatType>) {
        val names = list.sortedByDescending { entry -> entry.opened }
        // The result keeps at most 100 entries, those with the largest opened values.
        val trimmed = names.take(100)
        try {
            val json = JSONObject().apply {
                put("entries", JSONArray().apply {
                    trimmed.forEach { entry ->
                        put(JSONObject().apply {
                            put("uri", entry.uri)
                            put("name", entry.name)
                            put("position", entry.position)
                            put("duration", entry.duration)
                            put("opened", entry.opened)
                            put("size", entry.size)
                            put("modified", entry.modified)
                        })
                    }
                })
            }
            cache.writeJson(json)
            pendingSave.value = false
        } catch (_: Exception) {
            // A failed write sets pendingSave. The in-memory list is still published below.
            pendingSave.value = true
        }
        entriesFlow.value = trimmed
    }

    suspend fun awaitAndFlush() {
        job.join()
        withContext(Dispatchers.IO) {
            // The empty block only waits for the current lock holder to release.
            lock.withLock { }
        }
    }
}
