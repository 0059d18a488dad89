/*
 * Turns multi-finger touch into zoom and pan: a gesture loop reads pointer events in the Initial
 * pass, scales the shared zoom value within bounds set by baseScale, and scrolls the horizontal
 * and vertical states so the pinch centroid stays fixed and the content follows the fingers. The
 * loop runs from the first press until no pointer is pressed, and events with a single pointer are
 * left untouched.
 */
package app.viewer

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass.Initial
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.foundation.lazy.LazyListState as CounterState
import androidx.compose.foundation.ScrollState

private class PinchZoomHandler(
    private val baseScale: Float,
    private val offsetX: androidx.compose.foundation.ScrollState,
    private val offsetY: CounterState,
    private val zoom: MutableFloatState,
) {
    suspend fun handle(scope: AwaitPointerEventScope) {
        scope.awaitFirstDown(requireUnconsumed = false, Initial)
        var event = scope.awaitPointerEvent(Initial)
        while (true) {
            val pressedCount = event.changes.count { it.pressed }
            // The gesture ends once every pointer has lifted.
            if (pressedCount == 0) break
            // Single-pointer events are neither handled nor consumed, so other handlers still
            // receive them.
            if (pressedCount >= 2) {
                val zoomChange = event.calculateZoom()
                if (zoomChange != 1f) {
                    val currentZoom = zoom.floatValue
                    val base = baseScale
                    // For example, baseScale 2 allows zoom from 1 to 20, so zoom 18 times a change
                    // of 1.2 gives 21.6, which is clamped to 20.
                    val newZoom = (zoomChange * currentZoom).coerceIn(base * 0.5f, base * 10f)
                    // Already at a bound, the clamped value is unchanged and no scroll adjustment
                    // is made.
                    if (newZoom != currentZoom) {
                        zoom.floatValue = newZoom
                        val centroid = event.calculateCentroid(useCurrent = true)
                        val centroidX = centroid.x
                        val centroidY = centroid.y
                        val scrollX = offsetX.state.get()
                        val scrollY = offsetY.state.counter.get()
                        // Zooming from 2 to 3 gives a factor of 0.5, so a scroll of 100 with the
                        // centroid at 40 scrolls by a further 70.
                        val factor = newZoom / currentZoom - 1f
                        // Shift the scroll so the content under the centroid stays in place.
                        offsetX.scrollBy((scrollX + centroidX) * factor)
                        offsetY.scrollBy((scrollY + centroidY) * factor)
                    }
                }
                val pan = event.calculatePan()
                if (pan != Offset.Zero) {
                    // Pan is negated because moving the fingers right must decrease the scroll
                    // offset.
                    offsetX.scrollBy(-pan.x)
                    offsetY.scrollBy(-pan.y)
                }
                // Only moved changes are consumed here, so handlers in later passes do not also
                // scroll for this gesture.
                for (change in event.changes) {
                    if (change.positionChanged()) change.consume()
                }
            }
            event = scope.awaitPointerEvent(Initial)
        }
    }
}
