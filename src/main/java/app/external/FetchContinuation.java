package app.external;

import coroutine.ContinuationBase;

/**
 * Resume state for ExternalOpenHelper.pollDueState. It stores the result and re-enters with the
 * flags top bit set.
 */
public final class FetchContinuation extends ContinuationBase {
    public Object input;
    public int flags;
    public final ExternalOpenHelper owner;
    public FetchContinuation(ExternalOpenHelper owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.input = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.pollDueState(this);
    }
}
