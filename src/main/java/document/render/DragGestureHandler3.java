/*
 * Pointer input handler that, when run in a PointerInputScope, hands the scope to u.j0_2.g
 * together with four callbacks built from its stored state, and passes that call's suspension
 * through. The callbacks share state: anchorState goes to both the SelectionHandler and the
 * DragHandleChange, and velocityState goes to the SelectionHandler and to both StateCallbacks.
 */
package document.render;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.viewer.SelectionHandler;
import doc.cache.StateCallback;

public final class DragGestureHandler3 implements PointerInputEventHandler {
    public final androidx.compose.runtime.MutableState anchorState;
    public final kotlin.jvm.functions.Function0 lastEvent;
    public final androidx.compose.runtime.MutableState velocityState;
    public final HyperlinkOverlayController overlayController;
    public final androidx.compose.runtime.MutableState thresholdStart;
    public final boolean onDragStart;
    public final boolean reverse;
    public final androidx.compose.runtime.MutableState thresholdEnd;
    public final float dragFeedback;
    public final float onDragEnd;
    public final float maxDistance;
    public final kotlin.jvm.functions.Function2 offsetState;

    /**
     * All twelve values are kept as given. The floats and booleans, and the two threshold states,
     * are used only as DragHandleChange arguments.
     */
    public DragGestureHandler3(androidx.compose.runtime.MutableState anchorState, kotlin.jvm.functions.Function0 lastEvent, androidx.compose.runtime.MutableState velocityState,
            HyperlinkOverlayController overlayController, androidx.compose.runtime.MutableState thresholdStart, boolean onDragStart, boolean reverse,
            androidx.compose.runtime.MutableState thresholdEnd, float dragFeedback, float onDragEnd, float maxDistance, kotlin.jvm.functions.Function2 offsetState) {
        this.anchorState = anchorState;
        this.lastEvent = lastEvent;
        this.velocityState = velocityState;
        this.overlayController = overlayController;
        this.thresholdStart = thresholdStart;
        this.onDragStart = onDragStart;
        this.reverse = reverse;
        this.thresholdEnd = thresholdEnd;
        this.dragFeedback = dragFeedback;
        this.onDragEnd = onDragEnd;
        this.maxDistance = maxDistance;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
        // A new set of callbacks is built on every invocation. The two StateCallbacks differ only
        // in their first argument, 28 or 29.
        Object result = u.j0_2.g(scope, new SelectionHandler(this.anchorState, this.velocityState, this.lastEvent), new StateCallback(28, this.velocityState), new StateCallback(29, this.velocityState), new DragHandleChange(this.overlayController, this.thresholdStart, this.onDragStart, this.reverse, this.thresholdEnd, this.dragFeedback, this.onDragEnd, this.maxDistance, this.offsetState, this.anchorState), continuation);
        // When the call suspends, the COROUTINE_SUSPENDED marker must be returned unchanged so the
        // coroutine machinery can resume later. Otherwise the result is replaced by ud.o_2.a.
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return ud.o_2.a;
    }
}
