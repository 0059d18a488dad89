/*
 * Suspension frame for ReviewPrompt.getDueStatus, with one slot for a context. On resume it saves
 * the result in input, sets the sign bit of flags and calls getDueStatus with null, 0L and itself.
 */
package app.external;

import android.content.Context;

import kotlin.coroutines.Continuation;

public final class ContextContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Context savedContext;
    public Object input;
    public int flags;
    public final ReviewPrompt owner;
    public ContextContinuation(ReviewPrompt owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.getDueStatus(null, 0L, this);
    }
}
