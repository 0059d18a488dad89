/*
 * Suspension frame for ExternalOpenHelper.pollDueState. Resuming stores the result in input, sets
 * the sign bit of flags and re-enters pollDueState with this frame as its only argument.
 */
package app.external;

import kotlin.coroutines.Continuation;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object input;
    public int flags;
    public final ExternalOpenHelper owner;
    public FetchContinuation(ExternalOpenHelper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.pollDueState(this);
    }
}
