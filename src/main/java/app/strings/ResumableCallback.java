/*
 * Continuation used by ViewerViewModel.awaitNextOpen. On resumption it stores the delivered value
 * in result, flags state, and calls awaitNextOpen again with itself, returning that call's result.
 */
package app.strings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCallback extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ViewerViewModel owner;
    public int state;
    public Object result;

    public ResumableCallback(ViewerViewModel owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the continuation as resumed
        state |= Integer.MIN_VALUE;
        return owner.awaitNextOpen(this);
    }
}
