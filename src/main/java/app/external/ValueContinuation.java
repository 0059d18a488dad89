/*
 * Suspension frame for ReviewPrompt.reset. Resuming puts the result in input, ORs the sign bit
 * into flags so its lower bits survive, and calls reset again with this frame as its only
 * argument.
 */
package app.external;

import kotlin.coroutines.Continuation;

public final class ValueContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object input;
    public int flags;
    public final ReviewPrompt owner;
    public ValueContinuation(ReviewPrompt owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.reset(this);
    }
}
