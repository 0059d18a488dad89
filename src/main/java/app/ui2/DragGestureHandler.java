/*
 * Pointer-input handler that runs a gesture detector with three callbacks sharing one float
 * holder. The middle callback, SwipeThresholdAction, reads that holder when the detector calls it
 * and decides whether to step.
 */
package app.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.ui.a9_2;

import androidx.compose.runtime.MutableIntState;

import app.viewer.ResetStateLambda;

public final class DragGestureHandler implements PointerInputEventHandler {
    public final boolean enabled;
    public final int count;
    public final int maxCount;
    public final androidx.compose.runtime.MutableState state;
    public final MutableIntState scope;
    public DragGestureHandler(boolean z, int i, int i2, androidx.compose.runtime.MutableState mutableState, MutableIntState mutableIntState2) {
        this.enabled = z;
        this.count = i;
        this.maxCount = i2;
        this.state = mutableState;
        this.scope = mutableIntState2;
    }
    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope layoutInfo, kotlin.coroutines.Continuation continuation) {
        le.t_2 floatRef = new le.t_2(0);
        Object objDetect = u.j0_2.j(layoutInfo, new ResetStateLambda(floatRef, 2), new SwipeThresholdAction(floatRef, layoutInfo, this.enabled, this.count, this.maxCount, this.state, this.scope), new a9_2(floatRef, 3), continuation, 4);
        // A suspended detector returns the suspension marker, and it must be passed up unchanged
        // so the coroutine machinery can resume this handler later; any other result is replaced
        // by ud.o_2.a.
        return objDetect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objDetect : ud.o_2.a;
    }
}
