/*
 * Resets the scroll state and passes CellEditor the index plus one on every call. The rest runs
 * only when updateCancelDialogState is non-empty or cacheCounts is true. It clears pending values,
 * rebuilds captionCounts through DatabaseResetCoroutine, then resets the flag and loaded captions.
 */
package app.viewer

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import editor.AdjustableScrollState
import app.document2.EditorReplayBase
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex

private suspend fun ListRefreshJob(
    state: AdjustableScrollState,
    updateCancelDialogState: t1.u_2,
    captionUrisChunkIndex: MutableIntState,
    cacheCounts: MutableState<Boolean>,
    captionPreloadThread: MutableState<Any?>,
    h20Based: MutableState<Any?>,
    captionPairs: Mutex,
    redactedBackupAdjacent: File,
    cacheRunAdjacent: EditorReplayBase,
    microphoneReseller2: MutableState<Any?>,
    currentIncomingIsIncoming: Context,
    currentIncomingIndex: MutableIntState,
    r10AdjacentDall: MutableState<Any?>,
    captionCounts: MutableState<Any?>,
    captionsLoaded: MutableState<Any?>,
) {
    state.triggerReset()
    // Runs even when nothing needs refreshing, so 3 becomes 4 on each call.
    CellEditor.setIndex(captionUrisChunkIndex, captionUrisChunkIndex.intValue + 1)
    // Nothing to refresh.
    if (updateCancelDialogState.isEmpty() && !cacheCounts.value) return
    updateCancelDialogState.clear()
    captionPreloadThread.value = null
    h20Based.value = null
    // Blocking work runs on the IO dispatcher, and the state writes below happen back on the
    // caller's context.
    val entity = withContext(Dispatchers.IO) {
        DatabaseResetCoroutine(captionPairs, redactedBackupAdjacent, cacheRunAdjacent, microphoneReseller2, currentIncomingIsIncoming, currentIncomingIndex, r10AdjacentDall, captionCounts)
    }
    captionCounts.value = entity
    cacheCounts.value = false
    captionsLoaded.value = emptyList<Any?>()
    microphoneReseller2.value = null
}
