package app.docx

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.positionChange
import kotlinx.coroutines.CancellationException
import kotlin.math.exp
import app.model.Camera

/**
 * Waits for scroll events forever. For each one, sums the vertical scroll deltas
 * of all changes, turns the sum into a clamped scale factor, applies it to the
 * camera, records the time and consumes the changes.
 */
suspend fun AwaitPointerEventScope.levelUpdater(
    cameraState: MutableState<Camera>,
    model: ModelDetails,
    gestureInProgress: MutableState<Boolean>,
    frameTimeNs: MutableLongState,
) {
    while (true) {
        // Consumption is never checked, so scroll events are handled even after another handler
        // has consumed them.
        val event = awaitPointerEvent(PointerEventPass.Main)
        if (event.type == PointerEventType.Scroll) {
            // Sum the vertical scroll deltas of all changes
            var aggregateScale = 0.0
            val jobs = event.changes
            val current = jobs
            for (job in current) {
                aggregateScale += job.scrollDelta.y.toDouble()
            }
            // Scale the current camera by clamp(exp(-aggregate * 0.12), 0.2, 5.0).
            val factor = exp(-aggregateScale * 0.12).coerceIn(0.2, 5.0)
            val newSize = cameraState.value.scaledBy(factor)
            model.sizeState.value = newSize
            gestureInProgress.value = true
            // This is a System.nanoTime reading, so it can only be compared with other nanoTime
            // values.
            frameTimeNs.longValue = System.nanoTime()
            // Consume every change
            for (job in jobs) {
                // Consuming the changes stops later handlers from scrolling on the same event.
                job.consume()
            }
        }
    }
}

/**
 * One drag gesture that starts after a long press. The drag is cancelled when
 * the coroutine is cancelled or the pointer is lost before it goes up.
 */
suspend fun AwaitPointerEventScope.dragAfterLongPress(
    onDragStart: (Offset) -> Unit,
    onDragEnd: () -> Unit,
    onDragCancel: () -> Unit,
    onDrag: (PointerInputChange, Offset) -> Unit,
) {
    try {
        // A down counts even if a child already consumed it.
        val down = awaitFirstDown(requireUnconsumed = false)
        // If the pointer is released or cancelled before the long-press timeout, this returns
        // without calling any callback.
        val longPress = awaitLongPressOrCancellation(down.id) ?: return
        onDragStart.invoke(longPress.position)
        // drag returns false when the pointer is lost before it goes up.
        val completed = drag(longPress.id) { change ->
            onDrag(change, change.positionChange())
            change.consume()
        }
        if (completed) {
            val changes = currentEvent.changes
            for (i in changes.indices) {
                val change = changes[i]
                // The up is consumed so other handlers do not treat the release as a click.
                if (change.changedToUp()) {
                    change.consume()
                }
            }
            onDragEnd.invoke()
        } else {
            onDragCancel.invoke()
        }
    } catch (e: CancellationException) {
        // This can run during awaitFirstDown too, so onDragCancel may come without an earlier
        // onDragStart.
        onDragCancel.invoke()
        // Rethrowing keeps the cancellation propagating.
        throw e
    }
}
