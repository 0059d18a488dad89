/*
 * Pointer input handler that routes a gesture callback by kind. Kind 0 runs
 * PointerGestures.runGestures with a GestureHandler wrapping the callback; any other kind goes
 * through RenderDispatcher.dispatch with a SwitchLambda wrapping it.
 */
package app.viewer4;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.kotlin.Unit;
import app.ui.editor.GestureHandler;
import app.ui.gestures.PointerGestures;
import app.ui.gestures.RenderDispatcher;
import app.ui.input.NodeCoordinates;
import app.ui4.SwitchLambda;
import kotlin.coroutines.Continuation;

public final class PointerGestureHandler6 implements PointerInputEventHandler {
    public final Function3 action;
    public final int kind;

    /**
     * The callback comes first and the kind second.
     */
    public PointerGestureHandler6(Function3 mp, int i) {
        this.kind = i;
        this.action = mp;
    }

    @Override
    public final Object invoke(NodeCoordinates NodeCoordinates, Continuation continuation) {
        switch (kind) {
            case 0:
                Object Simplify = PointerGestures.runGestures(NodeCoordinates, new GestureHandler(this.action, null, 6), continuation);
                // COROUTINE_SUSPENDED is passed through so the caller suspends; any other result
                // is replaced by Unit.
                return Simplify == CoroutineSingletons.COROUTINE_SUSPENDED ? Simplify : Unit.INSTANCE;
            default:
                Object Simplify_ = RenderDispatcher.dispatch(NodeCoordinates, null, null, null, new SwitchLambda(this.action, 1), continuation, 7);
                return Simplify_ == CoroutineSingletons.COROUTINE_SUSPENDED ? Simplify_ : Unit.INSTANCE;
        }
    }
}
