/*
 * Saves pending cell edits as a draft snapshot when the job is enabled. invoke advances the clock
 * to get a version, then returns if there are no entries, no pending flag and no recovery intent.
 * When only the recovery intent applies, it saves at once through SaveTaskRunner. Otherwise it
 * waits one second, turns the entries into SqliteCellEdit records and saves them through
 * CacheSyncInner. CacheSyncInner may hand back a database file through dbFile, and that file is
 * deleted when the save ends.
 */
package app.viewer

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.document2.FileFormats
import app.document2.ClockSync
import app.document2.EditorReplayBase
import app.document2.SqliteCellEdit
import app.document2.SqliteValue
import app.document2.ViewerIntent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.jvm.internal.Ref

internal class CacheSyncJob(
    val enabled: Boolean,
    val timeSource: ClockSync,
    val entries: SnapshotStateMap<Triple<String, Long, String>, SqliteValue>,
    val config: ViewerIntent,
    val context: Context,
    val pendingState: MutableState<Boolean>,
    val callback: EditorReplayBase,
    val cacheDir: File,
    val scope: Mutex,
    val outputFile: File,
    val progressState: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        if (!enabled) return
        // The version is taken before the early returns, so every enabled call advances the clock
        // even when nothing is saved.
        val version = timeSource.advance()
        val shouldCache = entries.isNotEmpty() ||
            pendingState.value ||
            config.isRecoveryIntent()
        if (!shouldCache) return
        // This branch is reached only when the recovery intent is the sole reason to save.
        if (entries.isEmpty() && !pendingState.value) {
            FileFormats.saveDraftSnapshot(
                context,
                config.sourceUri,
                config.hash,
                timeSource,
                version,
                SaveTaskRunner(
                    clockSync = timeSource,
                    version = version,
                    callback = callback,
                    context = context,
                    cacheDir = cacheDir,
                    cacheIntent = config,
                ),
            )
            return
        }
        // The delay is a cancellation point; cancelling the job during it skips the save entirely.
        delay(1000L)
        // Each key triple gives table, row and column; old comes from the value's value field and
        // new from its type field.
        val cacheEntries = entries.map { (cellVal, editVal) ->
            SqliteCellEdit(
                table = cellVal.first,
                row = cellVal.second,
                column = cellVal.third,
                old = editVal.value,
                new = editVal.type,
            )
        }
        // File handed back by the sync task; deleted once the task ends
        val dbFile = Ref.ObjectRef<File?>()
        try {
            FileFormats.saveDraftSnapshot(
                context, config.sourceUri, config.hash, timeSource, version,
                CacheSyncInner(
                    timeSource = timeSource,
                    version = version,
                    scope = scope,
                    context = context,
                    currentDbFile = dbFile,
                    entries = cacheEntries,
                    prevCacheFile = outputFile,
                    callback = callback,
                    pendingState = pendingState,
                    cacheDir = cacheDir,
                    cacheIntent = config,
                    progressState = progressState,
                )
            )
        } finally {
            // NonCancellable lets the delete finish even when the job was cancelled during the
            // save.
            dbFile.element?.let { file -> withContext(NonCancellable + Dispatchers.IO) { file.delete() } }
        }
    }
}
