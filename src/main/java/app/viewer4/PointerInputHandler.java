/*
 * Runs one of two gesture handlers on a pointer input node, chosen by arg: zero runs
 * PageRepository.e with a DispatchLambda, and any other value runs RenderDispatcher.i with three
 * callbacks. Both branches pass the suspended marker back unchanged and otherwise return Unit.
 */
package app.viewer4;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.runtime.MutableIntState;
import app.docx.GestureTarget;
import app.ui.DragRefCallback;
import app.util.FloatRef;
import kotlin.coroutines.Continuation;
import kd.Unit;
import p2.NodeCoordinates;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import u.PageRepository;
import u.RenderDispatcher;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final int arg;
    public final GestureTarget action;
    public final MutableIntState state;

    public PointerInputHandler(GestureTarget action, MutableIntState state, int arg) {
        this.arg = arg;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke(NodeCoordinates coordinates, Continuation completion) {
        switch(this.arg) {
            case 0: {
                Object outcome = PageRepository.e(coordinates, null, null, null, new DispatchLambda(this.action, coordinates, this.state, 8), completion, 7);
                return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.a;
            }
            default: {
                // A fresh FloatRef starting at 0 on every invocation is shared by
                // ResetScaleReaction, DeferredAction2 and DragRefCallback, so all three work on
                // one running value.
                FloatRef ref = new FloatRef(0);
                Object outcome = RenderDispatcher.i(coordinates, new ResetScaleReaction(ref, 1), new DeferredAction2(this.action, ref, this.state, 11), new DragRefCallback(ref, 2), completion, 4);
                return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.a;
            }
        }
    }
}
