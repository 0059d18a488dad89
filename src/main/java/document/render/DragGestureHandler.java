/*
 * Pointer-input handler that, on each invocation, builds a ClosestNodeSelector from the pointer
 * scope and the captured timeout, handler list, dispatcher, drag state and pressed-key set, then
 * passes it with the continuation to u.d3_2.e.
 */
package document.render;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DragGestureHandler implements PointerInputEventHandler {
    public final long timeout;
    public final List handlers;
    public final SelectionHistory dispatcher;
    public final Draft state;
    public final Set pressedKeys;

    public DragGestureHandler(long timeout, List handlers, SelectionHistory dispatcher, Draft dragState, Set pressedKeys) {
        this.timeout = timeout;
        this.handlers = handlers;
        this.dispatcher = dispatcher;
        this.state = dragState;
        this.pressedKeys = pressedKeys;
    }

    /**
     * Returns the suspension marker unchanged so the coroutine can resume later, and returns Unit
     * when the call completes without suspending.
     */
    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        ClosestNodeSelector closestNodeSelector = new ClosestNodeSelector(pointerInputScope, this.timeout, this.handlers, this.dispatcher, this.state, this.pressedKeys);
        Object gestureResult = u.d3_2.e(pointerInputScope, null, null, null, closestNodeSelector, continuation, 7);
        return gestureResult == CoroutineSingletons.COROUTINE_SUSPENDED ? gestureResult : Unit.INSTANCE;
    }
}
