/*
 * Returns a suspend block rather than running it, so the caller picks the scope. On each frame,
 * the block moves a ScrollState toward a clamped target and moves a LazyListState so the anchored
 * point of an item lands at a set viewport offset. It stops early only when both hold.
 */
package app.viewer

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlin.math.abs

/**
 * Retries on up to four frames until the scroll position reaches [targetScroll] and the
 * anchored item (index, fraction of its size, offset in the viewport) sits in place.
 */
internal fun pageScrollSync(
    scrollState: ScrollState,
    targetScroll: Int,
    anchor: Triple<Int, Float, Float>?,
    listState: LazyListState,
): suspend CoroutineScope.() -> Unit = sync@{
    repeat(4) {
        // Waiting one frame first lets the layout settle, so maxValue and visibleItemsInfo are up
        // to date for this attempt.
        withFrameNanos { }
        val maxScroll = scrollState.maxValue
        // Example: with targetScroll 900 and maxValue 600, the block scrolls to 600.
        val clampedTarget = targetScroll.coerceIn(0, maxScroll)
        if (abs(scrollState.value - clampedTarget) > 1) {
            scrollState.dispatchRawDelta((clampedTarget - scrollState.value).toFloat())
        }
        if (anchor != null) {
            val index = anchor.first
            val fraction = anchor.second
            val viewportOffset = anchor.third
            val item = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
            if (item != null) {
                // Example: with size 400, fraction 0.5, offset -50 and viewportOffset 100, delta
                // is 50, and scrolling by 50 brings the point to 100.
                val delta = item.size * fraction + item.offset - viewportOffset
                if (abs(delta) > 1f) {
                    listState.dispatchRawDelta(delta)
                }
            }
        }
        val anchorAligned = if (anchor != null) {
            val index = anchor.first
            val item = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
            item != null && abs(anchor.second * item.size + item.offset - anchor.third) <= 1f
        } else {
            true
        }
        // The check uses the unclamped target, so a target beyond the current content keeps the
        // loop retrying in case the content grows.
        if (targetScroll <= maxScroll && anchorAligned) return@sync
    }
}
