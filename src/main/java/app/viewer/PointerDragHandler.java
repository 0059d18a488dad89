package app.viewer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Runs the gesture detector for a pointer input scope. It hands PinchZoomHandler the captured
 * touch slop, drag state, scroller and offset state.
 */
public final class PointerDragHandler implements PointerInputEventHandler {
    public final float touchSlop;
    public final app.ui.core.HorizontalScrollState dragState;
    public final app.async.CounterState scroller;
    public final f1.i1_2 offsetState;

    public PointerDragHandler(float touchSlop, app.ui.core.HorizontalScrollState dragState,
            app.async.CounterState scroller, f1.i1_2 offsetState) {
        this.touchSlop = touchSlop;
        this.dragState = dragState;
        this.scroller = scroller;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(compose.ui.input.PointerInputScope scope, zd.Continuation continuation) {
        f1.i1_2 offsetState = this.offsetState;
        float slop = this.touchSlop;
        app.ui.core.HorizontalScrollState dragState = this.dragState;
        app.async.CounterState scroller = this.scroller;
        Object result = animation.Animations.detectGestures(scope,
                new PinchZoomHandler(slop, dragState, scroller, offsetState, null),
                continuation);
        // The suspension marker has to be returned as is so the coroutine can resume later. Only a
        // run that finishes without suspending yields Unit.
        if (result == app.coroutine.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return geom2.Unit.INSTANCE;
    }
}
