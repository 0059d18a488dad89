/*
 * Wires Compose drag detection to separate start, move, end and cancel actions, all built from the
 * handler's shared state objects. End and cancel use the same action type and differ only by the
 * number passed last. Whichever way detection stops, the handler releases the tracker. Release
 * only acts while the tracker reports itself enabled: it clears the enabled flag and then calls
 * the callback currently held in gestureState.
 */
package app.viewer

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.runtime.MutableFloatState as i1_2
import ye.l_2

class PointerTapHandler(
    val viewModel: DragController,
    val hostScope: DragTracker,
    val loadingState: i1_2,
    val gestureActive: State<*>,
    val gestureState: State<() -> Unit>,
    val lastPosition: l_2,
    val pressedState: State<*>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        try {
            // detectDragGestures keeps handling gestures until the pointer input scope is
            // cancelled, so the finally block runs when that scope ends.
            detectDragGestures(
                onDragStart = DragStartAction(viewModel, hostScope, loadingState, gestureActive, 3),
                onDragEnd = DragFinishAction(hostScope, gestureState, 0),
                onDragCancel = DragFinishAction(hostScope, gestureState, 1),
                onDrag = DragMoveAction(4, pressedState, lastPosition, loadingState),
            )
        } finally {
            // The drag is released however the gesture detection ends.
            hostScope.release(gestureState)
        }
    }

    companion object {
        @JvmStatic
        fun DragTracker.release(releaseHandle: State<() -> Unit>) {
            // When the tracker is not enabled, release returns without touching the flag or
            // calling the callback.
            if (!isEnabled()) return
            // The enabled flag is cleared before the callback runs.
            isEnabledState.value = false
            // The callback is read from the state at call time, so whichever lambda gestureState
            // holds at that moment is the one invoked.
            releaseHandle.value()
        }
    }
}
