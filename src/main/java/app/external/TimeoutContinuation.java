/*
 * Suspension frame for ReviewPrompt.recordTime, with one long slot named timeout. Resuming saves
 * the result in input, sets the sign bit of flags and calls recordTime with 0L and this frame.
 */
package app.external;

import kotlin.coroutines.Continuation;

public final class TimeoutContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object input;
    public int flags;
    public long timeout;
    public final ReviewPrompt owner;
    public TimeoutContinuation(ReviewPrompt owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.recordTime(0L, this);
    }
}
