/*
 * Starts a file list load through a lock-running helper only when sync is on and its mode is
 * nonzero; otherwise it returns without touching any of the passed states.
 */
package app.viewer4

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.coroutines.Mutex
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.document3.DocumentSource
import app.document3.MutexBlockRunner
import java.io.File

private suspend fun selectOptionalSyncJob(
    syncEnabled: Boolean,
    syncMode: Int,
    syncRunner: MutexBlockRunner,
    settings: EditHistory,
    prefs: SnapshotStateMap<Any?, Any?>,
    dataFlow: MutableIntState,
    sourceFlow: MutableState<Any?>,
    targetFlow: MutableState<Any?>,
    lockFlow: MutableState<Any?>,
    mutex: Mutex,
    cacheDir: File,
    store: DocumentSource,
    context: Context,
    pageFlow: MutableState<Any?>,
    retryFlow: MutableIntState,
    statusFlow: MutableState<Any?>,
    dirtyFlow: MutableState<Any?>,
    doneFlow: MutableState<Any?>
) {
    // Both conditions must hold, so a mode of 0 skips the load even when sync is enabled.
    if (syncEnabled && syncMode != 0) {
        // All state holders, the mutex, cache directory, store and context are passed through
        // unchanged.
        syncRunner.runLocked(FileListLoader(settings, prefs, dataFlow, sourceFlow, targetFlow, lockFlow, mutex, cacheDir, store, pageFlow, context, retryFlow, statusFlow, dirtyFlow, doneFlow, null))
    }
}
