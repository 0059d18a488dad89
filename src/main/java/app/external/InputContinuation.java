/*
 * Suspension frame for ReviewPrompt.enable. Resuming keeps the result in input, ORs
 * Integer.MIN_VALUE into flags and calls enable again with this frame as its only argument.
 */
package app.external;

import kotlin.coroutines.Continuation;

public final class InputContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object input;
    public int flags;
    public final ReviewPrompt owner;
    public InputContinuation(ReviewPrompt owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.enable(this);
    }
}
