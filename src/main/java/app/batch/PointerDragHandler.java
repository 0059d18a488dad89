/*
 * Pointer input handler that wires one shared ae.v_2 holder into a NearestPointSelector, two
 * ResetIndexAction callbacks and a ScreenContent, then hands all four to RenderDispatcher.g with
 * the node coordinates. The selector also gets touchSlop, dragState and gestureState, and the
 * ScreenContent gets positionState, dragState and selectionState, so every one of these pieces
 * works on the same index holder.
 */
package app.batch;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.node.NodeCoordinates;
import app.render.RenderDispatcher;
import app.ui.ScreenContent;

public final class PointerDragHandler implements PointerInputEventHandler {

    public final float touchSlop;

    public final androidx.compose.runtime.MutableState dragState;
    public final androidx.compose.runtime.MutableIntState gestureState;
    public final androidx.compose.runtime.MutableState positionState;
    public final androidx.compose.runtime.MutableState selectionState;

    @Override
    public final Object invoke(NodeCoordinates nodeCoordinates, kotlin.coroutines.Continuation continuation) {

        // Index of the dragged point, -1 while nothing is dragged.
        ae.v_2 intRef = new ae.v_2(0);
        intRef.h = -1;

        androidx.compose.runtime.MutableState mutableState = dragState;
        NearestPointSelector selector = new NearestPointSelector(intRef, mutableState, nodeCoordinates, touchSlop, gestureState);

        // Both actions put -1 back into the holder shared with the selector and ScreenContent.
        ResetIndexAction action = new ResetIndexAction(0, intRef);
        ResetIndexAction action2 = new ResetIndexAction(1, intRef);
        ScreenContent content = new ScreenContent(intRef, nodeCoordinates, positionState, mutableState, selectionState, 11);

        Object g = RenderDispatcher.g(nodeCoordinates, selector, action, action2, content, continuation);
        // A suspension marker from RenderDispatcher.g is passed up unchanged; any other result is
        // replaced by kotlin.Unit.
        if (g == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return g;
        }
        return kd.o_2.a;
    }

    public PointerDragHandler(androidx.compose.runtime.MutableState dragState, float touchSlop, androidx.compose.runtime.MutableIntState gestureState, androidx.compose.runtime.MutableState positionState, androidx.compose.runtime.MutableState selectionState) {

        this.dragState = dragState;
        this.touchSlop = touchSlop;
        this.gestureState = gestureState;
        this.positionState = positionState;
        this.selectionState = selectionState;
    }
}
