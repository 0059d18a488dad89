package app.external;

import coroutine.ContinuationBase;

/**
 * Resume state for ReviewPrompt.reset. It holds only the result and flags.
 */
public final class ValueContinuation extends ContinuationBase {
    public Object input;
    public int flags;
    public final ReviewPrompt owner;
    public ValueContinuation(ReviewPrompt owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.input = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.reset(this);
    }
}
