/*
 * Clears both snapshot caches, the config's entry map, pending removals and size total, and the
 * chunk buffer, then bumps the primary and secondary revision counters so readers of those
 * counters see the reset. When the enabled flag was set, it is switched off and the image loader
 * exports to the file on the IO dispatcher. The outer revision counter advances only when
 * something was cached or the flag was on.
 */
package app.viewer

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.document2.ByteChunkBuffer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal class CacheCleanup(
    private val primaryCache: SnapshotStateMap<*, *>,
    private val secondaryCache: SnapshotStateMap<*, *>,
    private val cacheStore: ReaderConfig,
    private val cleaner: ByteChunkBuffer,
    private val enabledFlag: MutableState<Boolean>,
    private val primaryRevision: MutableIntState,
    private val secondaryRevision: MutableIntState,
    private val repository: ImageLoader,
    private val file: File,
    private val revision: MutableIntState)
{
    suspend fun execute() : Unit{
        // Computed before the clears below, because afterwards both caches are always empty and
        // only the flag could make this true.
        val shouldExport = primaryCache.isNotEmpty() || secondaryCache.isNotEmpty() || enabledFlag.value
        primaryCache.clear()
        secondaryCache.clear()
        cacheStore.entries.clear()
        cacheStore.pendingRemovals.clear()
        cacheStore.totalSize = 0L
        primaryRevision.intValue += 1
        cleaner.clear()
        secondaryRevision.intValue += 1
        if (enabledFlag.value) {
            enabledFlag.value = false
            withContext(Dispatchers.IO) {
                repository.exportCoroutine(file)
            }
        }
        // With both caches empty and the flag off, this stays false and the revision is left
        // unchanged.
        if (shouldExport) {
            revision.intValue += 1
        }
    }

}
