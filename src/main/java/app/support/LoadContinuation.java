/*
 * Continuation that, when resumed, records the result and re-enters SupportViewModel.handOffDraft
 * with itself, returning whatever that call returns.
 */
package app.support;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final SupportViewModel owner;

    public LoadContinuation(SupportViewModel supportViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = supportViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of flags while keeping the lower bits as they were.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.handOffDraft(this);
    }
}
