/*
 * Pointer input handler that passes a callback block and a start position into one of two gesture
 * loops, chosen by kind. Kind 0 wraps block and the start coordinates in a MappedFunction. Any
 * other kind builds three callbacks that share one dragRef object, so state one callback sets is
 * seen by the others.
 */
package app.viewer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.ui.ViewModelLazy4;

public final class PointerGestureHandler3 implements PointerInputEventHandler {
    public final int kind;
    public final kotlin.jvm.functions.Function1 block;
    public final int startX;
    public final int startY;

    /**
     * i and i2 become startX and startY, and i3 becomes kind.
     */
    public PointerGestureHandler3(int i, int i2, int i3, kotlin.jvm.functions.Function1 block) {
        this.kind = i3;
        this.block = block;
        this.startX = i;
        this.startY = i2;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope pointerScope, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0: {
                Object detectGesture = u.d3_2.e(pointerScope, null, null, null,
                        new MappedFunction(pointerScope, this.block, this.startX, this.startY, 0), continuation, 7);
                // The coroutine suspension marker is passed back unchanged so the caller suspends;
                // any other result is replaced by ud.o_2.a.
                return detectGesture != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? ud.o_2.a : detectGesture;
            }
            default: {
                // The same dragRef instance goes to PointerGestureHandler4, BackgroundJob and
                // ViewModelLazy4.
                le.t_2 dragRef = new le.t_2(0);
                Object trackDrag = u.j0_2.j(pointerScope, new PointerGestureHandler4(dragRef, 0),
                        new BackgroundJob(dragRef, this.block, this.startX, this.startY), new ViewModelLazy4(dragRef, 1),
                        continuation, 4);
                return trackDrag != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? ud.o_2.a : trackDrag;
            }
        }
    }
}
