/*
 * Holds SupportViewModel.buildPayload's draft, resume value and label across a suspension. On
 * resume it stores the value, sets the top bit of label, and re-enters buildPayload with itself as
 * the continuation.
 */
package support;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public SupportDraft draft;
    public final SupportViewModel viewModel;
    public Object result;
    public int label;

    public LoadContinuation(SupportViewModel viewmodel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewmodel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return SupportViewModel.buildPayload(this.viewModel, null, this);
    }
}
