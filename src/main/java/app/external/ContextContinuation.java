package app.external;

import android.content.Context;

import coroutine.ContinuationBase;

/**
 * Resume state for ReviewPrompt.getDueStatus. It keeps the context.
 */
public final class ContextContinuation extends ContinuationBase {
    public Context savedContext;
    public Object input;
    public int flags;
    public final ReviewPrompt owner;
    public ContextContinuation(ReviewPrompt owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.input = result;
        // Set the top bit of flags before re-entering the owner.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.getDueStatus(null, 0L, this);
    }
}
