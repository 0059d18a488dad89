/*
 * Builds pointer-input handlers for two-finger pinch gestures that read every event on the Initial
 * pass, so they act before child handlers on the Main pass. Each handler waits for a first down,
 * then loops until no pointer is pressed. While two or more pointers are down, it multiplies a
 * running float by that frame's zoom factor, clamps it to 50..1000 and reports the rounded result.
 * After the first such frame it consumes every change. pinchToResize sends the size through
 * IntCallbacks, while pinchToZoom drives ZoomController and keeps ZoomFocusTracker's focus on the
 * pointer centroid.
 */
package app.viewer

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import app.common.IntCallbacks
import app.gesture.ZoomFocusTracker
import kotlin.math.roundToInt

object PointerGestureCollector {

    // Pinch gesture that scales an integer size between 50 and 1000.
    fun pinchToResize(
        sizeState: MutableState<Int>,
        callbackState: MutableState<(Int) -> Unit>
    ): suspend AwaitPointerEventScope.() -> Unit = {
        awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        var size = sizeState.value.toFloat()
        var pinching = false
        do {
            val event = awaitPointerEvent(PointerEventPass.Initial)
            // Single-pointer events stay unconsumed until a pinch starts, so taps and drags still
            // reach other handlers.
            if (event.changes.count { it.pressed } >= 2) {
                val zoom = event.calculateZoom()
                if (zoom.isFinite() && zoom > 0f) {
                    // The value accumulates as a float so small per-frame factors are not lost to
                    // rounding, for example 400 × 1.25 gives 500, and 900 × 1.25 clamps to 1000.
                    size = (size * zoom).coerceIn(50f, 1000f)
                    // The callback is read from state on each frame, so a lambda replaced
                    // mid-gesture takes effect at once.
                    val callback = callbackState.value
                    IntCallbacks.dispatch(size.roundToInt(), callback)
                }
                pinching = true
            }
            // Consumption continues after one finger lifts, so the remaining finger's motion is
            // not taken as a drag.
            if (pinching) {
                event.changes.forEach { it.consume() }
            }
        } while (event.changes.any { it.pressed })
    }

    // Pinch gesture that zooms around the centroid of the pointers.
    fun pinchToZoom(
        zoomController: ZoomController,
        focusTracker: ZoomFocusTracker
    ): suspend AwaitPointerEventScope.() -> Unit = {
        awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        var zoomLevel = zoomController.zoomPercent.floatValue
        var pinching = false
        do {
            val event = awaitPointerEvent(PointerEventPass.Initial)
            if (event.changes.count { it.pressed } >= 2) {
                val centroid = event.calculateCentroid(useCurrent = true)
                // The tracker starts only on the first pinch frame, and not while the controller
                // is animating.
                if (!pinching && !zoomController.isAnimating()) {
                    focusTracker.begin(centroid)
                }
                focusTracker.focus = centroid
                val zoom = event.calculateZoom()
                // A factor of exactly 1 is skipped so that setZoom is not called with an unchanged
                // level.
                if (zoom.isFinite() && zoom > 0f && zoom != 1f) {
                    zoomLevel = (zoomLevel * zoom).coerceIn(50f, 1000f)
                    zoomController.setZoom(zoomLevel.roundToInt())
                }
                pinching = true
            }
            if (pinching) {
                event.changes.forEach { it.consume() }
            }
        } while (event.changes.any { it.pressed })
        if (pinching) {
            // end runs only if some frame saw two pointers, though begin may have been skipped
            // during an animation.
            focusTracker.end()
        }
    }
}
