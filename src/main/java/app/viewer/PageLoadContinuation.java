/*
 * Resumes ViewerUtilsKt.reduceAll after a suspension: invokeSuspend stores the result, sets the
 * top bit of stateBits, and calls reduceAll again with this continuation.
 */
package app.viewer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageLoadContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;

    public PageLoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return ViewerUtilsKt.reduceAll(null, null, this);
    }
}
