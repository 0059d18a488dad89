/*
 * Scrolls a lazy list to an index and, if it lands somewhere other than a cached scroll snapshot,
 * passes that snapshot to FileTree.updateState. The snapshot is built from both list states only
 * when cacheHolder is empty, and it is kept there for one refresh. The finally block clears it so
 * the next refresh builds a new one.
 */
package app.viewer4

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.animation.AnimationHandle
import app.state.StateCell
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

class StateRefresher(
    private val sourceFlow:  LazyListState,
    private val cacheHolder: MutableState<ScrollSnapshot?>,
    private val sinkFlow:    LazyListState,
    private val scope:       AnimationHandle,
    private val key:         Any,
    private val lock:        StateCell,
    private val stateHolderA: MutableState<Any?>,
    private val stateHolderB: MutableState<Any?>,
    private val config:      PdfHandle,
    private val errorHolder: MutableState<Any?>,
) {
    suspend fun refresh(index: Int) {
        var snapshot = cacheHolder.value
        // If a snapshot is already stored, for example by an overlapping refresh, it is reused
        // rather than rebuilt.
        if (snapshot == null) {
            snapshot = FileTree.createSnapshot(
                sinkFlow,
                scope,
                sourceFlow,
                key,
                lock,
                stateHolderA,
                stateHolderB,
            )
            cacheHolder.value = snapshot
        }
        try {
            sourceFlow.scrollToItem(index, 0)

            // Records the state only when the position differs from the snapshot.
            currentCoroutineContext().ensureActive()
            val newItem = sourceFlow.firstVisibleItemIndex
            val newOff  = sourceFlow.firstVisibleItemScrollOffset
            // For example, with a snapshot at item 4, offset 0, landing at 4, offset 0 skips the
            // update, while landing at 5, offset 0 or at 4, offset 12 triggers it.
            if (snapshot.textItem != newItem || snapshot.textOffset != newOff) {
                FileTree.updateState(config, key, errorHolder, snapshot)
            }
        } finally {
            // Drops the snapshot unless it has been replaced in the meantime.
            if (cacheHolder.value === snapshot) {
                cacheHolder.value = null
            }
        }
    }
}
