package app.external;

import coroutine.ContinuationBase;

/**
 * Resume state for ReviewPrompt.enable. It holds only the result and flags.
 */
public final class InputContinuation extends ContinuationBase {
    public Object input;
    public int flags;
    public final ReviewPrompt owner;
    public InputContinuation(ReviewPrompt owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.input = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.enable(this);
    }
}
