/*
 * Holds the suspended state of SupportViewModel.buildMessageBody. Resuming records the incoming
 * value, sets the top bit of state, and re-enters the static buildMessageBody with the view model,
 * null and this object.
 */
package app.support;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetupContinuation extends ContinuationImpl {
    public SupportDraft draft;
    public Object input;
    public int state;
    public final SupportViewModel repository;

    public SetupContinuation(SupportViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.repository = viewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        return SupportViewModel.buildMessageBody(this.repository, null, this);
    }
}
