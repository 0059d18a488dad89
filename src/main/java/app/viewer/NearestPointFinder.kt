package app.viewer

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/*
 Drags the selection endpoint nearest to the first touch and reports its position in page coordinates.
*/
class NearestPointFinder(
    private val threshold: Float,
    private val layoutState: MutableState<SelectionLayout?>,
    private val markerState: MutableState<HandleDrag?>
) {

    /*
     1. Waits for the first touch and reads the selection endpoints.
     2. Picks the nearer endpoint within the threshold, or returns if both are too far.
     3. Follows the pointer until it is lifted, publishing each position.
    */
    suspend fun AwaitPointerEventScope.run() {
        val down = awaitFirstDown(requireUnconsumed = false)
        val value = layoutState.value ?: return
        // A null result means there is no selection to drag; the touch is left unconsumed.
        val bounds = SelectionGeometry.endpoints(value.boxes, value.width, value.height, size.width, size.height) ?: return
        val position = down.position
        val start = (position - bounds.first).getDistance()
        val end = (position - bounds.second).getDistance()
        val isStart = when {
            // Both endpoints too far away: the touch is not consumed and stays available to other
            // handlers.
            start > threshold && end > threshold -> return
            // A tie goes to the start endpoint.
            start <= end -> true
            else -> false
        }
        down.consume()
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            // Only the first pointer is followed; the drag ends when its change is missing.
            val change = event.changes.firstOrNull { it.id == down.id } ?: return
            val current = change.position
            // Consumed before the pressed check, so other handlers never see the release either.
            change.consume()
            if (!change.pressed) return
            val layout = layoutState.value ?: return
            // A zero size would divide by zero. For example, x 50 on a width of 100 with a layout
            // width of 600 gives 300.
            if (size.width > 0 && size.height > 0) {
                markerState.value = HandleDrag(
                    current.x / size.width * layout.width,
                    current.y / size.height * layout.height,
                    isStart
                )
            }
        }
    }
}
