/*
 * Pointer-input handlers with three shared instances. Press and Release each run a
 * PointerPhaseBlock inside awaitPointerEventScope, and Noop returns at once. Unit is returned when
 * the scope completes without suspending; otherwise the suspension marker is passed back.
 */
package app.viewer4;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;
import core.Unit;
import androidx.compose.ui.layout.LayoutCoordinates;
import pointer.NodeCoordinates;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerPhaseHandler implements PointerInputEventHandler {
    /**
     * Variant 0 builds PointerPhaseBlock mode 0. Variant 2, and any other value except 1, builds
     * mode 1.
     */
    public static final PointerPhaseHandler Press = new PointerPhaseHandler(0);
    public static final PointerPhaseHandler Noop = new PointerPhaseHandler(1);
    public static final PointerPhaseHandler Release = new PointerPhaseHandler(2);
    public final int variant;

    public PointerPhaseHandler(int i) {
        this.variant = i;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(NodeCoordinates nodeCoordinates, Continuation continuation) {
        int i = this.variant;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // The node is cast to LayoutCoordinates to reach awaitPointerEventScope, so it
                // must be of that type.
                Object result = ((LayoutCoordinates) nodeCoordinates).awaitPointerEventScope(new PointerPhaseBlock(0, null), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return result;
            case 1:
                return unit;
            default:
                Object result2 = ((LayoutCoordinates) nodeCoordinates).awaitPointerEventScope(new PointerPhaseBlock(1, null), continuation);
                if (result2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return result2;
        }
    }
}
