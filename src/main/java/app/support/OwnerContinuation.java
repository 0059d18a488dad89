/*
 * Holds the suspended state of SupportViewModel.createSendIntent. Resuming stores the incoming
 * value in input, sets the top bit of state, and calls createSendIntent again with this same
 * object.
 */
package app.support;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public SupportDraft draft;
    public Object input;
    public int state;
    public final SupportViewModel repository;

    public OwnerContinuation(SupportViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.repository = viewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.createSendIntent(this);
    }
}
