/*
 * Runs a per-gesture loop for a pointer-input node by calling ForEachGesture.awaitEachGesture with
 * a DragGestureBlock built from the touch slop, fling behavior, list state and float state
 * captured at construction. The variant field only decides which last argument, 0 or 1, the block
 * receives. Because the call suspends, the handler hands back the coroutine suspension marker when
 * the gesture loop suspends, and returns Unit only when it completes without suspending.
 */
package app.viewer4;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.coroutines.Continuation;
import core.Unit;
import gestures.ForEachGesture;
import pointer.NodeCoordinates;
import scrolling.FlingBehavior;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DragGestureHandler implements PointerInputEventHandler {
    /**
     * Selects the block's final argument: 0 gives 0, and every other value gives 1.
     */
    public final int variant;
    public final float touchSlop;
    public final FlingBehavior dragState;
    public final LazyListState scrollState;
    public final MutableFloatState offsetState;

    public DragGestureHandler(float f, FlingBehavior dragState, LazyListState documentLoader, MutableFloatState zoomState, int i) {
        this.variant = i;
        this.touchSlop = f;
        this.dragState = dragState;
        this.scrollState = documentLoader;
        this.offsetState = zoomState;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(NodeCoordinates nodeCoordinates, Continuation continuation) {
        int i = this.variant;
        kotlin.Unit unit = Unit.INSTANCE;
        float f = this.touchSlop;
        FlingBehavior flingBehavior = this.dragState;
        LazyListState documentLoader = this.scrollState;
        MutableFloatState zoomState = this.offsetState;
        // Anything but 0 falls to default, so a variant of 2 or -1 behaves exactly like 1.
        switch (i) {
            case 0:
                DragGestureBlock block = new DragGestureBlock(f, flingBehavior, documentLoader, zoomState, null, 0);
                Object g = ForEachGesture.awaitEachGesture(nodeCoordinates, block, continuation);
                // The marker must be passed back as is. Returning Unit here would report the
                // handler finished while the gesture loop is still suspended.
                if (g != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return g;
            default:
                DragGestureBlock block2 = new DragGestureBlock(f, flingBehavior, documentLoader, zoomState, null, 1);
                Object g2 = ForEachGesture.awaitEachGesture(nodeCoordinates, block2, continuation);
                if (g2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return g2;
        }
    }
}
