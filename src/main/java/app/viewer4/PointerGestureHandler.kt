/*
 * Handles scrollbar pointer input by passing the input scope and four drag callbacks built from
 * shared state to g3_2.g. It ensures that an active drag is ended and its release callback is run
 * however that handling finishes.
 */
package app.viewer4

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.docx.ScrollbarMetricsFactory
import u.g3_2
import androidx.compose.runtime.MutableFloatState

class PointerGestureHandler(
    val scope: ScrollbarHost,
    val state: ScrollbarViewState,
    val pressed: MutableFloatState,
    val onCancel: MutableState<*>,
    val onRelease: MutableState<() -> Unit>,
    val handler: me.i_2,
    val onDrag: MutableState<*>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        try {
            g3_2.g(
                this,
                ScrollbarMetricsFactory(
                    DragStartCallback(scope, state, pressed, onCancel, 27),
                    ScrollbarAnimationController(handler, onDrag, pressed, 25),
                    ScrollbarEndDragHandler(state, onRelease, 0),
                    ScrollbarEndDragHandler(state, onRelease, 1),
                    null,
                    4,
                ))
        } finally {
            // This runs on normal return, on an exception and on cancellation, so a drag left
            // active when input handling stops still has dragging cleared and onRelease called.
            releaseGesture(state, onRelease)
        }
    }

    companion object {
        /** Ends an active drag and runs the current release callback. */
        @JvmStatic
        fun releaseGesture(state: ScrollbarViewState, onRelease: MutableState<() -> Unit>) {
            // Because of this check, calling again after a drag has ended does not run onRelease a
            // second time.
            if (!state.isDragging()) return
            state.dragging.value = false
            // onRelease.value is read at call time, so the most recently stored callback is the
            // one that runs.
            onRelease.value()
        }
    }
}
