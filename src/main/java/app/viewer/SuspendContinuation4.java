/*
 * Holds the saved progress of AppUtilsKt.runAndRecycleBitmap across a suspension.
 */
package app.viewer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.Continuation;
import geom.ObjectRef;

public final class SuspendContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Keeps a shared ObjectRef alive between steps of the suspended call.
     */
    public ObjectRef scope;
    public Object input;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Passing this object as the continuation lets the function read input and label and
        // resume at its saved step.
        return AppUtilsKt.runAndRecycleBitmap(0, null, this);
    }

    public SuspendContinuation4(Continuation continuation) {
        super(continuation);
    }
}
