/*
 * Tracks one pinch gesture from the first touch until release. While two or more pointers move, it
 * publishes a clamped ZoomMetadata into pendingResize. On release it snaps the zoom to 0.2 steps
 * and reports the result through justReleased. transforms is only read, to get the starting zoom,
 * and pendingResize is always reset when the function exits.
 */
package app.viewer

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.runtime.MutableState
import kotlin.math.abs
import kotlin.math.roundToInt

internal suspend fun AwaitPointerEventScope.springAnimate(
    transforms: MutableState<Float>,
    pendingResize: MutableState<Any?>,
    justReleased: MutableState<(Float, Offset, Offset) -> Unit>
) {
    // Listening in the Initial pass with requireUnconsumed = false sees the touch before children
    // do, even if they have already consumed it.
    awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)

    var baseZoom = transforms.value
    val maxZoom = 4f
    val minZoom = 0.6f
    var combinedFactor = 1f
    var lastFocus = Offset.Unspecified
    var lastDrag = Offset.Unspecified

    try {
        while (true) {
            val eventPointer = awaitPointerEvent(PointerEventPass.Initial)
            val pressedPointers = eventPointer.changes.count { it.pressed }

            when {
                pressedPointers >= 2 -> {
                    val zoom = eventPointer.calculateZoom()
                    combinedFactor *= zoom

                    // Before zooming starts, the span change must exceed touch slop. For example,
                    // a factor of 1.05 with a centroid size of 200 gives 10, which is compared
                    // with touchSlop. Once pendingResize is set, every later event passes.
                    val allowed =
                        pendingResize.value != null ||
                                abs(combinedFactor - 1f) * eventPointer.calculateCentroidSize(useCurrent = false) > viewConfiguration.touchSlop

                    if (allowed) {
                        if (lastFocus.isUnspecified) {
                            lastFocus = eventPointer.calculateCentroid(useCurrent = false)
                        }
                        lastDrag = eventPointer.calculateCentroid(useCurrent = true)
                        // Example: baseZoom 2 and combinedFactor 3 propose 6, which is clamped to
                        // 4, so scaleFactor is 2 and the offset is lastDrag minus twice lastFocus.
                        val proposedZoom = baseZoom * combinedFactor
                        val clamped = proposedZoom.coerceIn(minZoom, maxZoom)
                        val scaleFactor = clamped / baseZoom
                        pendingResize.value = ZoomMetadata(scaleFactor, lastDrag - lastFocus * scaleFactor)
                    }

                    // Consuming the moved changes in the Initial pass keeps children from also
                    // acting on them.
                    if (pendingResize.value != null || zoom != 1f) {
                        eventPointer.changes.forEach { if (it.positionChanged()) it.consume() }
                    }
                }

                // Dropping below two pointers ends the gesture only after zooming has begun.
                pendingResize.value != null -> break
                eventPointer.changes.none { it.pressed } -> break
                else -> {
                    // A single pointer restarts the gesture from the current zoom
                    lastFocus = Offset.Unspecified
                    baseZoom = transforms.value
                    combinedFactor = 1f
                }
            }
        }

        pendingResize.value?.let {
            val resolvedZoom = combinedFactor * baseZoom
            // Snap the released zoom to 0.2 steps within the allowed range
            val targetZoom = when {
                resolvedZoom <= minZoom -> minZoom
                resolvedZoom >= maxZoom -> maxZoom
                else -> {
                    var current = baseZoom
                    // Steps count from baseZoom rather than a fixed grid. For example, a base of
                    // 1.1 and a resolved zoom of 1.47 round to 2 steps, giving 1.5.
                    val steps = ((resolvedZoom - baseZoom) / 0.2f).roundToInt()
                    repeat(abs(steps)) {
                        current = if (steps > 0) {
                            (current + 0.2f).takeIf { it <= maxZoom } ?: maxZoom
                        } else {
                            (current - 0.2f).takeIf { it >= minZoom } ?: minZoom
                        }
                    }
                    current
                }
            }

            if (targetZoom != transforms.value) {
                justReleased.value(targetZoom, lastFocus, lastDrag)
            }
        }
    } finally {
        // This also runs on cancellation, so the next gesture starts from the slop check again.
        pendingResize.value = null
    }
}
