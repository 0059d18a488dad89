/*
 * Watches pointer events in an endless loop and clears the selection on a scroll, or when a
 * one-finger drag that is not moving a handle or range travels past the touch slop.
 */
package app.viewer4

import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType

/**
 * Clears [selection] on scroll, or once a single-pointer drag goes past the touch slop
 * while neither [activeHandle] nor [dragRange] is set.
 */
internal fun <T> watchSelectionGestures(
    selection: MutableState<T?>,
    activeHandle: MutableState<out ActiveHandle?>,
    dragRange: MutableState<out Pair<*, *>?>,
): suspend AwaitPointerEventScope.() -> Nothing = {
    var pan = Offset.Zero
    while (true) {
        // The Initial pass sees each event before child handlers consume it.
        val event = awaitPointerEvent(PointerEventPass.Initial)
        if (event.type == PointerEventType.Scroll) {
            selection.value = null
        }
        if (event.changes.count { it.pressed } != 1) {
            // Lifting the finger or adding a second finger restarts the drag distance from zero.
            pan = Offset.Zero
        } else {
            // Moves add up: with a slop of 8, moves of 5 and then 4 give 9, which clears the
            // selection.
            pan += event.calculatePan()
            if (pan.getDistance() > viewConfiguration.touchSlop &&
                activeHandle.value == null &&
                dragRange.value == null
            ) {
                selection.value = null
            }
        }
    }
}
