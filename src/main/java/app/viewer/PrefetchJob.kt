/*
 * Consumes a pending SheetSelection and may scroll the list toward its row. Scrolling happens only
 * when prefetching is enabled, the reader is importing this same selection with no loading state,
 * and the row is at or beyond pageCount. Before scrolling, the job waits until the bottom inset is
 * positive and then for two frames.
 */
package app.viewer

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.flow.first

class PrefetchJob(
    private val prefetchEnabled: Boolean,
    private val reader: Reader,
    private val pageCount: Int,
    private val resolver: LazyListState,
    private val stateFlow: MutableState<SheetSelection?>,
    private val gate: WindowInsets,
    private val scheduler: Density,
) {

    suspend operator fun invoke() {
        val selection = stateFlow.value ?: return
        try {
            if (prefetchEnabled
                && reader.isImporting == selection
                && reader.loadingState == null
                && selection.row >= pageCount
            ) {
                // Wait for the insets to appear and two more frames before scrolling.
                snapshotFlow { gate.getBottom(scheduler) }.first { it > 0 }
                withFrameNanos { }
                withFrameNanos { }
                // The list index comes from targetIndex applied to the row and pageCount.
                scrollToRow(resolver, targetIndex(selection.row, pageCount))
            }
        } finally {
            // Only clear if the target hasn't already advanced to a newer value.
            if (stateFlow.value == selection) {
                // Runs even on cancellation or failure, so a handled selection never stays
                // pending.
                stateFlow.value = null
            }
        }
    }
}
