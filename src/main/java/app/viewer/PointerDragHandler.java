/*
 * Registers a pointer-input handler that hands gesture detection to
 * animation.Animations.detectGestures. The callback is a new PinchZoomHandler built from the touch
 * slop, scroll state, lazy-list state and offset state captured at construction.
 */
package app.viewer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerDragHandler implements PointerInputEventHandler {
    public final float touchSlop;
    public final androidx.compose.foundation.ScrollState dragState;
    public final androidx.compose.foundation.lazy.LazyListState scroller;
    public final androidx.compose.runtime.MutableFloatState offsetState;

    public PointerDragHandler(float touchSlop, androidx.compose.foundation.ScrollState dragState,
            androidx.compose.foundation.lazy.LazyListState scroller, androidx.compose.runtime.MutableFloatState offsetState) {
        this.touchSlop = touchSlop;
        this.dragState = dragState;
        this.scroller = scroller;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
        androidx.compose.runtime.MutableFloatState offsetState = this.offsetState;
        float slop = this.touchSlop;
        androidx.compose.foundation.ScrollState dragState = this.dragState;
        androidx.compose.foundation.lazy.LazyListState scroller = this.scroller;
        // The captured fields are copied into locals so the callback is built from the values
        // these fields hold at the moment the handler runs.
        Object result = animation.Animations.detectGestures(scope,
                new PinchZoomHandler(slop, dragState, scroller, offsetState, null),
                continuation);
        // A suspended detection returns the marker unchanged so the coroutine can resume later; a
        // finished one yields Unit.
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return geom2.Unit.INSTANCE;
    }
}
