/*
 * Restores a saved viewer snapshot onto live Compose state. It clears the primary panel's pending
 * value, restores selection, overlay and zoom, and requests both list positions. It then nudges
 * the scroll state over several frames, and only after that publishes the items and requests
 * focus.
 */
package app.viewer

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

private suspend fun CoroutineScope.ChartLayoutCoroutine(
    snapshot: ViewerSnapshot,
    overlayAllowed: Boolean,
    listState: LazyListState,
    currentKey: Any?,
    detailListState: LazyListState,
    items: List<Any?>,
    focusRequester: FocusRequester,
    primaryPanel: ViewerPanelState,
    secondaryPanel: ViewerPanelState,
    overlayVisibleState: MutableState<Boolean>,
    zoomState: MutableState<Float?>,
    scrollState: ScrollState,
    itemsState: MutableState<List<Any?>>,
) {
    primaryPanel.pending.value = null
    secondaryPanel.restore(snapshot.selection)
    // The overlay is shown only when the snapshot had it visible and it is allowed now; a visible
    // snapshot with overlayAllowed false gives false.
    setBooleanState(overlayVisibleState, snapshot.overlayVisible && overlayAllowed)
    zoomState.value = snapshot.zoom
    listState.requestScrollToItem(snapshot.listIndex, snapshot.listOffset)
    // The detail position is tied to the snapshot's key, so it is applied only when that key is
    // still current.
    if (snapshot.key == currentKey) {
        detailListState.requestScrollToItem(snapshot.detailIndex, snapshot.detailOffset)
    }
    // Re-apply the scroll position over a few frames while the content size settles
    repeat(4) {
        withFrameNanos { }
        // The saved position is clamped to the current range; a saved 900 with maxValue 600
        // targets 600, and a later frame can reach more if maxValue grows.
        val target = snapshot.scrollPosition.coerceIn(0, scrollState.maxValue)
        if (scrollState.value != target) {
            // Moves by the difference, so value 200 and target 600 dispatch 400f.
            scrollState.dispatchRawDelta((target - scrollState.value).toFloat())
        }
    }
    // This throws if the scope was cancelled during the frame waits, so neither items nor focus
    // are applied.
    ensureActive()
    itemsState.value = items.toList()
    focusRequester.requestFocus()
}
