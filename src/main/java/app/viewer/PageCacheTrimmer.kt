package app.viewer

import android.os.OperationCanceledException
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Dp
import app.document2.TableData
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.collectLatest

/**
 * Scrolls [pageStrings] once to the position saved in [pattern] when it
 * belongs to the current [segmentFlag], then, if [describeAaResets] is set,
 * follows the list's visible item.
 *
 * Cancellation is rethrown; any other scroll failure is only printed.
 */
suspend fun pageCacheTrimmer(
    active: TableData,
    pattern: TabRowLocation?,
    describeAaResets: Boolean,
    targetDirty: MutableState<Boolean>,
    segmentFlag: MutableIntState,
    pageStrings: LazyListState,
    paneHeights: List<Dp>,
    paneScrollValue: MutableState<Int>,
    renderingFlag: MutableState<Boolean>,
    data: MutableState<RenderModel?>,
    status: MutableState<Status?>,
    scrollTarget: MutableState<ScrollTarget?>,
) {
    // Nothing happens until the table data is loaded.
    if (!active.loaded) return
    if (!targetDirty.value) {
        if (pattern != null && pattern.indexInMosaic == segmentFlag.intValue && describeAaResets) {
            try {
                // Index is clamped to the pane count; hexHeight 10 with 4 panes scrolls to item 4.
                pageStrings.scrollToItem(minOf(pattern.hexHeight, paneHeights.size), 0)
            } catch (e: CancellationException) {
                throw e
            } catch (e: OperationCanceledException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Set even if the scroll failed or was skipped, so the restore is tried once.
        targetDirty.value = true
    }
    if (!describeAaResets) return
    // collectLatest drops an unfinished sync when the index changes again; this suspends until
    // cancelled.
    snapshotFlow { pageStrings.firstVisibleItemIndex }.collectLatest { index ->
        syncVisiblePage(index, paneScrollValue, renderingFlag, data, status, targetDirty, scrollTarget)
    }
}
