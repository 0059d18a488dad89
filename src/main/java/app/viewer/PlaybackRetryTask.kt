/*
 * Carries out the viewer's pending scroll request. If the current item lies outside the loaded
 * window, it reloads that window. It then finds the list index of the requested page and scrolls
 * there, either at once or after the keyboard has closed. The finally block consumes the request
 * even when scrolling throws or the coroutine is cancelled.
 */
package app.viewer

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

internal class PlaybackRetryTask(
    private val viewer: ViewerState,
    private val pageToServe: Int,
    private val scrollState: LazyListState,
    private val scrollAfterKeyboard: MutableState<Boolean>,
    private val pageIndex: Int,
    private val windowEnd: Int,
    private val windowLoader: WindowLoader,
    private val keyframeInterval: Int,
    private val imeInsets: WindowInsets,
    private val density: Density,
) {

    suspend operator fun invoke() {
        val page = viewer.pendingScrollPage ?: return
        val waitForKeyboard = scrollAfterKeyboard.value
        // The keyboard flag is reset before any suspension, so a later run scrolls directly
        // instead of waiting again.
        scrollAfterKeyboard.value = false
        try {
            val position = viewer.currentPosition()
            if (position != null) {
                val current = position.index
                // Reload the window when the current item lies outside of it.
                if ((pageIndex > current) || (current >= windowEnd)) {
                    // The load starts at the keyframe boundary at or below the current item; for
                    // example, item 23 with an interval of 10 loads from 20.
                    windowLoader.load(
                        (current / keyframeInterval) * keyframeInterval,
                    )
                }
            }

            val index = ConcurrentHelpers.listIndexOf(page, pageToServe)
            if (waitForKeyboard) {
                // Wait until the keyboard is gone and two more frames are drawn.
                snapshotFlow { imeInsets.getBottom(density) }.first { it == 0 }
                withFrameNanos { }
                withFrameNanos { }
                // Items other than the first end up a third of the viewport height below the top.
                // The height is awaited until layout reports a positive value, because it is zero
                // before the list is measured.
                val topOffset = if (index == 0) {
                    0
                } else {
                    snapshotFlow { scrollState.layoutInfo.viewportSize.height / 3 }
                        .filter { it > 0 }
                        .first()
                }
                scrollState.scrollToItem(index, -topOffset)
            } else {
                scrollToListItem(index, scrollState)
            }
        } finally {
            // Only clear the request if no newer one replaced it meanwhile.
            if (viewer.pendingScrollPage == page) {
                viewer.pendingScrollPage = null
            }
        }
    }
}
