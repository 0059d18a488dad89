/*
 * Supplies pointer-input bodies for Compose gesture handling. stateCollector2 follows one gesture
 * from first touch until every pointer lifts, and passes multi-touch zoom, pan and centroid to
 * applyPinchTransform along with the given states. stateCollector3 listens without end for
 * unconsumed scroll events. tapGestureCollector forwards its receiver and all arguments to
 * u.d3_2.i.
 */
package app.viewer

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.positionChanged
import app.geometry.OffsetStates
import app.util.FloatBox
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal fun stateCollector2(
    state: MutableState<*>,
    gate: MutableState<*>,
    left: MutableState<*>,
    right: MutableFloatState,
    job: MutableState<*>,
    latch: State<*>,
): suspend AwaitPointerEventScope.() -> Unit = {
    awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
    do {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        val pressedCount = event.changes.count { it.pressed }
        // Two or more pointers pan and zoom the content.
        if (pressedCount >= 2) {
            val zoom = event.calculateZoom()
            val pan = event.calculatePan()
            // A frame with no scale change and no movement skips the transform call but still runs
            // the consume loop.
            if (zoom != 1f || pan != Offset.Zero) {
                applyPinchTransform(
                    state, gate, left, right, job, latch,
                    zoom, pan, event.calculateCentroid(useCurrent = true),
                )
            }
            // Only moved changes are consumed, so children see no drag while two fingers are down;
            // events with a single pointer pass through untouched.
            for (change in event.changes) {
                if (change.positionChanged()) {
                    change.consume()
                }
            }
        }
    } while (pressedCount != 0)
}

internal fun stateCollector3(
    dragX: FloatBox,
    dragY: FloatBox,
    flingJob: MutableState<Job?>,
    scrollOffset: MutableState<*>,
    xSamples: u.o2_2,
    ySamples: u.o2_2,
): suspend AwaitPointerEventScope.() -> Nothing = {
    while (true) {
        // The loop never ends by itself, which is why the return type is Nothing; it stops only
        // when the pointer-input coroutine is cancelled.
        val event = awaitPointerEvent(PointerEventPass.Main)
        // An unconsumed scroll stops the fling and restarts tracking from the scroll positions.
        if (event.type == PointerEventType.Scroll && event.changes.none { it.isConsumed }) {
            flingJob.value?.cancel(null)
            // Both drag boxes and the packed scroll offset are reset to 0 before each change's x
            // and y are passed to xSamples.e and ySamples.e, and every change is then consumed so
            // later handlers see it as handled.
            dragX.value = 0f
            dragY.value = 0f
            OffsetStates.setPacked(0L, scrollOffset)
            for (change in event.changes) {
                xSamples.e(change.position.x)
                ySamples.e(change.position.y)
                change.consume()
            }
        }
    }
}

internal fun tapGestureCollector(
    scope: CoroutineScope,
    pressScope: u.w1_2,
    onDoubleTap: Function1<*, *>,
    onLongPress: Function1<*, *>,
    onPress: Function3<*, *, *, *>,
    onTap: Function1<*, *>,
): suspend AwaitPointerEventScope.() -> Unit = {
    u.d3_2.i(this, scope, pressScope, onDoubleTap, onLongPress, onPress, onTap)
}
