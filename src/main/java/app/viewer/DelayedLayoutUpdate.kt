/*
 * Looks up a delay for the target cell's index, passes it with the list state to retryWithDelay,
 * then stores a revision computed from the cell's position and size limits into the shared guard
 * state; a null target does nothing.
 */
package app.viewer

import androidx.compose.runtime.MutableIntState
import document.render.ColumnWindow
import document.render.SearchMatchCell
import androidx.compose.foundation.lazy.LazyListState as CounterState
import metrics.computeRevision

internal suspend fun runDelayedLayoutUpdate(
    target: SearchMatchCell?,
    scrollLoader: (Int) -> Number,
    preference: CounterState,
    host: ColumnWindow,
    guardResetRevision: MutableIntState,
    minContentHeight: Int,
    preferredCellHeight: Int,
    count: Int
) {
    val current = target ?: return
    // Number.toInt() truncates, so a loaded value of 1.7 becomes a delay of 1.
    val delayMs = scrollLoader(current.index).toInt()
    retryWithDelay(delayMs, preference)
    guardResetRevision.setRevision(
        host.let { col ->
            col.layout.computeRevision(
                current.position,
                minContentHeight,
                preferredCellHeight,
                count
            )
        }
    )
}
