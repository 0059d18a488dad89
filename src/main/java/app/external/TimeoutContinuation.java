package app.external;

import coroutine.ContinuationBase;

/**
 * Resume state for ReviewPrompt.recordTime. It carries a timeout value across suspension.
 */
public final class TimeoutContinuation extends ContinuationBase {
    public Object input;
    public int flags;
    public long timeout;
    public final ReviewPrompt owner;
    public TimeoutContinuation(ReviewPrompt owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.input = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.recordTime(0L, this);
    }
}
