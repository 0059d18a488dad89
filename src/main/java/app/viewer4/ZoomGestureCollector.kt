/*
 * Follows one touch gesture on the Initial pass and keeps a running zoom that each two-finger
 * pinch scales.
 */
package app.viewer4

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.math.roundToInt

/**
 * Pinch-zooms between 50 and 1000, reporting each new zoom to the callback, and consumes
 * the touches once a pinch has started.
 */
class ZoomGestureCollector(
    private val zoom: MutableState<Int>,
    private val zoomCallback: MutableState<(Int) -> Unit>
) {
    suspend fun AwaitPointerEventScope.collect() {
        awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        // The zoom is kept as a float across events so rounding does not build up: 100 pinched by
        // 1.5 gives 150, and a further 8 gives 1200, which is clamped to 1000.
        var factor = zoom.value.toFloat()
        var bumped = false
        do {
            val snapshot = awaitPointerEvent(PointerEventPass.Initial)
            val changes = snapshot.changes
            var fingers = 0
            for (touch in changes) {
                if (!touch.pressed) continue
                fingers++
            }
            if (fingers >= 2) {
                val pinch = snapshot.calculateZoom()
                if (pinch.isFinite() && pinch > 0f) {
                    factor = (factor * pinch).coerceIn(50f, 1000f)
                    zoomCallback.value(factor.roundToInt())
                }
                // This flag is never reset, so once two fingers have been down, every later event
                // of the gesture is consumed, even after one finger lifts.
                bumped = true
            }
            if (bumped) for (touch in changes) touch.consume()
        } while (changes.any { it.pressed })
    }
}
