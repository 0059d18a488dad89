/*
 * A pointer-input handler whose variant chooses one of four gesture routines over three captured
 * states. Variants 0 and 1 pass leftState, rightState and flag to SyncStateCollector (run in
 * awaitPointerEventScope) or to SpringAnimator (run through u.e3_2.h). Variants 2 and 3 read two
 * Function0 callbacks from leftState and rightState and pass them to u.j0_2.h, together with a
 * ViewerLambda wrapping flag (ids 6 and 7). When a call suspends, the suspension marker is
 * returned as is; otherwise the handler returns Unit.
 */
package app.viewer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.jvm.functions.Function0;
import geom2.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;

public final class DispatchingPointerHandler implements PointerInputEventHandler {
    public final int variant;
    public final MutableState flag;
    public final MutableState leftState;
    public final MutableState rightState;

    /**
     * The constructor takes the states in the order left, right, flag, while the fields declare
     * flag first.
     */
    public DispatchingPointerHandler(int i, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.variant = i;
        this.leftState = mutableState;
        this.rightState = mutableState2;
        this.flag = mutableState3;
    }

    @Override
    public final Object invoke(PointerInputScope layoutInfo, Continuation continuation) {
        switch (this.variant) {
            case 0:
                final MutableState mutableState = this.flag;
                MutableState mutableState2 = this.leftState;
                MutableState mutableState3 = this.rightState;
                SyncStateCollector syncStateCollector = new SyncStateCollector(mutableState2, mutableState3, mutableState, null);
                Object h1 = ((androidx.compose.ui.input.pointer.PointerInputScope) layoutInfo).awaitPointerEventScope(syncStateCollector, continuation);
                // Returning COROUTINE_SUSPENDED lets the coroutine machinery resume the handler
                // later instead of treating it as finished.
                return h1 == CoroutineSingletons.COROUTINE_SUSPENDED ? h1 : Unit.INSTANCE;
            case 1:
                final MutableState mutableState4 = this.flag;
                MutableState mutableState5 = this.leftState;
                MutableState mutableState6 = this.rightState;
                Object h2 = u.e3_2.h(layoutInfo, new SpringAnimator(mutableState5, mutableState6, mutableState4, null), continuation);
                return h2 == CoroutineSingletons.COROUTINE_SUSPENDED ? h2 : Unit.INSTANCE;
            case 2:
                // Both callbacks are read once, when the handler starts, so later writes to these
                // states are not seen by this run.
                Function0 function0 = (Function0) this.leftState.getValue();
                Function0 function02 = (Function0) this.rightState.getValue();
                final MutableState mutableState7 = this.flag;
                Object h3 = u.j0_2.h(layoutInfo, null, function0, function02, new ViewerLambda(6, mutableState7), continuation, 1);
                return h3 == CoroutineSingletons.COROUTINE_SUSPENDED ? h3 : Unit.INSTANCE;
            default:
                Function0 function03 = (Function0) this.leftState.getValue();
                Function0 function04 = (Function0) this.rightState.getValue();
                final MutableState mutableState8 = this.flag;
                Object h4 = u.j0_2.h(layoutInfo, null, function03, function04, new ViewerLambda(7, mutableState8), continuation, 1);
                return h4 == CoroutineSingletons.COROUTINE_SUSPENDED ? h4 : Unit.INSTANCE;
        }
    }
}
