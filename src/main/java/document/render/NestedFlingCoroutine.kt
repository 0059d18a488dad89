/*
 * Runs one drag gesture over a scrollable surface and hands its release velocity to a fling. Each
 * call waits for a press and cancels the fling held in flingJob. It then primes both ScrollSpring
 * instances from the current offset and viewport size and follows that one pointer. Drag past the
 * touch slop is fed through the springs into the two ScrollableState objects, and each spring's
 * velocity value becomes a bounded rubber-band offset in offsetState. A clean release launches a
 * ScrollFlingJob stored back in flingJob, while an interruption resets springs and offset instead.
 */
package document.render

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.sign

/**
 * flingJob, offsetState and sizeState are also handed to the launched ScrollFlingJob, so gesture
 * and fling share the same offset and job slot.
 */
internal class NestedFlingCoroutine(
    private val horizontalSpring: ScrollSpring,
    private val verticalSpring: ScrollSpring,
    private val horizontalScroll: ScrollableState,
    private val verticalScroll: ScrollableState,
    private val flingJob: MutableState<Job?>,
    private val offsetState: MutableState<Offset>,
    private val sizeState: MutableState<IntSize>,
    private val coroutineScope: CoroutineScope,
) {
    suspend operator fun invoke(node: AwaitPointerEventScope) {
        // The Initial pass with requireUnconsumed false starts the gesture even when a child has
        // already consumed the press.
        val first = node.awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)

        val currentFling = flingJob.value
        // Touching the surface stops any running fling, so the drag continues from where the fling
        // left the content.
        if (currentFling != null) currentFling.cancel(null)

        val sMin = -offsetState.value.x
        val sMax = sizeState.value.width
        horizontalSpring.computeRubberBand(sMin, sMax)
        verticalSpring.computeRubberBand(-offsetState.value.y, sizeState.value.height)

        val tracker = VelocityTracker()
        tracker.addPosition(first.uptimeMillis, first.position)

        var state = 0 // 0-initial, 1-multi-touch / interrupted
        var clamped = 0 // 1 once the drag has passed the touch slop
        var totalDelta = Offset.Zero

        var result = node.awaitPointerEvent(PointerEventPass.Main)
        while (true) {
            val changes = result.changes
            val tracked = changes.firstOrNull { it.id == first.id }
            if (tracked != null) {
                val sc = changes.count { it.pressed }
                // A second pressed pointer, or the tracked pointer consumed while already down,
                // marks the gesture interrupted; the loop then ends and no fling velocity is used.
                if (sc > 1 || (tracked.isConsumed && tracked.previousPressed)) {
                    state = 1
                } else {
                    tracker.addPosition(tracked.uptimeMillis, tracked.position)
                    if (tracked.pressed) {
                        var delta = tracked.positionChange()
                        totalDelta += delta

                        // Only the part of the drag beyond the touch slop is applied
                        if (clamped == 0 && totalDelta.getDistance() > node.viewConfiguration.touchSlop) {
                            // Example: with a slop of 8 and a totalDelta of length 10, the factor
                            // is 1 - 8/10 = 0.2, so this first applied delta has length 2, the
                            // excess past the slop. Later events use their raw delta.
                            val excess = totalDelta.getDistance()
                            val factor = 1.0f - node.viewConfiguration.touchSlop / excess
                            delta = totalDelta * factor
                            clamped = 1
                        }

                        if (clamped != 0) {
                            // Deltas are negated so that dragging the content one way scrolls the
                            // state the other way.
                            horizontalSpring.advance(-delta.x, sizeState.value.width, horizontalScroll::dispatchRawDelta)
                            verticalSpring.advance(-delta.y, sizeState.value.height, verticalScroll::dispatchRawDelta)

                            // Rubber-band the remaining overscroll against the viewport size
                            val px = horizontalSpring.velocity
                            val sx = sizeState.value.width.toFloat()
                            // The band is kept at 1 or more so a zero-sized viewport cannot divide
                            // by zero.
                            val bandX = if (sx >= 1.0f) sx else 1.0f
                            val rampX = sign(px) * bandX
                            // The result approaches the band size but never reaches it. With a
                            // band of 1000 and a velocity of 1000: 1 - 1/(0.55 + 1) ≈ 0.355,
                            // giving an offset of -355.
                            val springX = 1.0f - (1.0f / (abs(px) * 0.55f / bandX + 1.0f))
                            val physicsX = -(rampX * springX)

                            val py = verticalSpring.velocity
                            val sy = sizeState.value.height.toFloat()
                            val bandY = if (sy >= 1.0f) sy else 1.0f
                            val rampY = sign(py) * bandY
                            val springY = 1.0f - (1.0f / (abs(py) * 0.55f / bandY + 1.0f))
                            val physicsY = -(rampY * springY)

                            offsetState.value = Offset(physicsX, physicsY)
                            tracked.consume()
                        }

                        // The loop continues only while a pointer is pressed; a release, a missing
                        // tracked pointer or an interruption all reach the break.
                        if (changes.any { it.pressed }) {
                            result = node.awaitPointerEvent(PointerEventPass.Main)
                            continue
                        }
                    }
                }
            }
            break
        }

        // Ending
        val m2 = if (clamped != 0 && state == 0) {
            tracker.calculateVelocity(Velocity(Float.MAX_VALUE, Float.MAX_VALUE))
        } else {
            Velocity.Zero
        }

        // An interrupted gesture drops the overscroll at once instead of flinging.
        if (state != 0) {
            horizontalSpring.velocity = 0f
            verticalSpring.velocity = 0f
            offsetState.value = Offset.Zero
        } else {
            // Velocity is negated like the drag deltas. A press that never passed the slop still
            // launches a fling, with zero velocity.
            val fx = -m2.x
            val fy = -m2.y
            val fling = Offset(fx, fy)
            val currentFling2 = flingJob.value
            if (currentFling2 != null) currentFling2.cancel(null)
            flingJob.value = coroutineScope.launch {
                ScrollFlingJob(horizontalSpring, fling, verticalSpring, horizontalScroll, verticalScroll, offsetState, sizeState)()
            }
        }
    }
}
