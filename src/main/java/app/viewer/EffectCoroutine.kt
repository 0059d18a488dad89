/*
 * Provides suspending pointer-input loops and a view-tree walker. Each AwaitPointerEventScope
 * extension reads events in its own loop and writes the result into a shared state object. Zoom,
 * expansion and visibility read the Initial pass, so they see events before child handlers do,
 * while the scroll and selection loops read the Main pass. Only the zoom and selection loops end,
 * once no pointer is pressed, and the others run until their scope is cancelled.
 */
package app.viewer

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChanged
import androidx.core.view.descendants
import app.input.PointerEventFilter
import app.overlay.OverlayVisibilityState
import app.viewer3.SwipeRevealState
import document.render.SceneState
import app.tracking.PointerTracker
import kotlin.math.exp

internal suspend inline fun AwaitPointerEventScope.awaitZoomGesture(noinline callback: (Float, Offset, Offset) -> Unit) {
    // The gesture starts on any first press, even one already consumed.
    awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        val pressedCount = event.changes.count { it.pressed }
        // Lifting every pointer ends the gesture, so a single finger can move freely without ever
        // triggering zoom.
        if (pressedCount == 0) {
            break
        }
        // Zoom and pan are only reported while at least two pointers are down.
        if (pressedCount >= 2) {
            val zoom = event.calculateZoom()
            val pan = event.calculatePan()
            // Events with no scale and no movement are skipped, so the callback fires only when
            // something actually changed.
            if (zoom != 1.0f || pan != Offset.Zero) {
                callback(zoom, pan, event.calculateCentroid(useCurrent = true))
            }
            // Moved changes are consumed so later passes and handlers don't also treat the motion
            // as a drag.
            event.changes.forEach { change ->
                if (change.positionChanged()) {
                    change.consume()
                }
            }
        }
    }
}

/**
 * The result is the up change, or null when the gesture is cancelled.
 */
internal suspend inline fun AwaitPointerEventScope.awaitPointerPass(pass: PointerEventPass): PointerInputChange? = waitForUpOrCancellation(pass)

/**
 * The view itself is yielded first, followed by its descendants if it is a ViewGroup.
 */
internal suspend inline fun SequenceScope<View>.visitChildren(view: View) {
    yield(view)
    if (view is ViewGroup) {
        yieldAll(view.descendants)
    }
}

internal suspend inline fun AwaitPointerEventScope.observeTransform(state: SceneState) {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        if (event.type == PointerEventType.Scroll) {
            // A missing change counts as 0, which gives a scale factor of exactly 1.
            val scrollY = event.changes.firstOrNull()?.scrollDelta?.y ?: 0.0f
            // The factor passed to scaledBy is exp(-0.12·scrollY). For example, scrollY 1 gives
            // about 0.887 and scrollY −1 gives about 1.127, so opposite scrolls cancel out
            // exactly.
            state.transform.value = state.currentTransform().scaledBy(0.0, 0.0, exp(-scrollY.toDouble() * 0.12))
            state.hasUserZoomed.value = true
            event.changes.forEach { it.consume() }
        }
    }
}

internal suspend inline fun AwaitPointerEventScope.observeSelection(state: PointerTracker) {
    val down = awaitFirstDown(requireUnconsumed = false)
    state.pointerId = down.id
    state.position = down.position
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        val pressed = event.changes.filter { it.pressed }
        // Keep following the tracked pointer, falling back to any other pressed one.
        val change = pressed.firstOrNull { it.id == state.pointerId } ?: pressed.firstOrNull()
        if (change != null) {
            state.pointerId = change.id
            state.position = change.position
        }
        if (pressed.isEmpty()) {
            // PointerId(-1) marks that no pointer is being tracked once every finger lifts.
            state.pointerId = PointerId(-1L)
            break
        }
    }
}

internal suspend inline fun AwaitPointerEventScope.observeExpanded(state: SwipeRevealState) {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        // Expansion is rewritten on every event as the inverse of the filter's verdict.
        state.setExpanded(!PointerEventFilter.accepts(event))
    }
}

internal suspend inline fun AwaitPointerEventScope.observeVisibility(state: OverlayVisibilityState) {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        // Only fresh presses reveal the overlay and reset idleTime; moves and releases leave both
        // alone.
        if (event.changes.any { it.pressed && !it.previousPressed }) {
            state.visible.value = true
            state.idleTime = 0.0f
        }
    }
}
