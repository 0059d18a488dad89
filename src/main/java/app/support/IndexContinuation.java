/*
 * Holds the suspended state of SupportViewModel.tryHandOff. Resuming records the incoming value,
 * sets the top bit of state, and calls tryHandOff again with this object.
 */
package app.support;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexContinuation extends ContinuationImpl {
    public int index;
    public Object input;
    public int state;
    public final SupportViewModel repository;

    public IndexContinuation(SupportViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.repository = viewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.tryHandOff(this);
    }
}
