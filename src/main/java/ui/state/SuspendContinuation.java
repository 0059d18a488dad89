/*
 * Holds the state of BoundSheet.runSuspended between resumptions: the saved locals, the last
 * result and a label.
 */
package ui.state;

import androidx.compose.ui.input.pointer.PointerInputChange;
import compose.ui.input.PointerInputNode;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import geom.LongRef;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Function2 content;
    public LongRef flow;
    public Object result;
    public PointerInputNode scope;
    public androidx.compose.ui.input.pointer.PointerInputChange layout;
    public float startX;
    public float startY;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters runSuspended with this object as the continuation; every other argument is
        // null or zero.
        return BoundSheet.runSuspended(null, 0L, 0, null, this);
    }

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }
}
