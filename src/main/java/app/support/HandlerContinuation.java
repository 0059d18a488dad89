/*
 * Holds the suspended state of SupportViewModel.trySaveDraft. Resuming stores the incoming value,
 * sets the top bit of state, and calls trySaveDraft again with this object.
 */
package app.support;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandlerContinuation extends ContinuationImpl {
    public Object input;
    public int state;
    public final SupportViewModel repository;

    public HandlerContinuation(SupportViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.repository = viewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.trySaveDraft(this);
    }
}
