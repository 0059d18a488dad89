package app.viewer4

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.document3.DocumentSession
import java.io.File

/**
 * Clears the pending maps and [stats], bumps the epoch counters and, if [enabled] was set,
 * clears it and runs [CacheExportsubfunction] on the IO dispatcher.
 */
class CacheClearJob(
    val pendingA: SnapshotStateMap<*, *>,
    val pendingB: SnapshotStateMap<*, *>,
    val stats: EditSink,
    val reporter: DocumentSession,
    val enabled: MutableState<Boolean>,
    val epochA: MutableIntState,
    val epochB: MutableIntState,
    val storage: WorkbookFormat,
    val dir: File,
    val lastRun: MutableIntState,
) {
    suspend fun run() {
        // lastRun is bumped unless both maps were already empty and enabled was off
        val bumpLastRun = if (pendingA.isEmpty() && pendingB.isEmpty()) enabled.value else true
        // bumpLastRun has to be computed above; after these clears both maps are always empty.
        pendingA.clear()
        pendingB.clear()
        stats.items.clear()
        stats.lookup.clear()
        stats.totalSize = 0L
        // Both epochs are bumped on every run, even when nothing was pending.
        setEpochA(epochA, epochA.intValue + 1)
        reporter.reset()
        setEpochB(epochB, epochB.intValue + 1)
        if (enabled.value) {
            // Turned off before the export starts, so a run that overlaps the export will not
            // start a second one.
            enabled.value = false
            withContext(Dispatchers.IO, CacheExportsubfunction(storage, dir, null, 0))
        }
        if (bumpLastRun) {
            setLastRun(lastRun, lastRun.intValue + 1)
        }
    }
}
