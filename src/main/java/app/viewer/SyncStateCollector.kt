/*
 * Watches pointer events in the Initial pass, before child handlers see them. It clears the alert
 * state on any scroll event, and on a single-pointer drag whose summed pan passes the touch slop
 * while hint and status are both null.
 */
package app.viewer

import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType

class SyncStateCollector(
    private val alertFlow: MutableState<Any?>,
    private val hintFlow: MutableState<Any?>,
    private val statusFlow: MutableState<Any?>,
) {
    /**
     * Never returns normally; the loop ends only when the pointer input scope is cancelled.
     */
    suspend fun AwaitPointerEventScope.collect(): Nothing {
        var pan = Offset.Zero
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Initial)
            if (event.type == PointerEventType.Scroll) {
                alertFlow.value = null
            }
            val pressedCount = event.changes.count { it.pressed }
            if (pressedCount != 1) {
                // The pan total resets whenever zero or several pointers are pressed, so only
                // continuous single-pointer motion counts toward the slop.
                pan = Offset.Zero
            } else {
                pan += event.calculatePan()
                // A single-pointer drag past the touch slop clears the state unless another one is set.
                if (pan.getDistance() > viewConfiguration.touchSlop && hintFlow.value == null && statusFlow.value == null) {
                    alertFlow.value = null
                }
            }
        }
    }
}
