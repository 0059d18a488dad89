package support;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saves the state of a suspended saveDraft call.
 */
public final class ResumeContinuation extends ContinuationImpl {
    public final SupportViewModel viewModel;
    public Object result;
    public int label;

    public ResumeContinuation(SupportViewModel viewmodel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewmodel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit on label marks a resumption, so saveDraft continues with this continuation.
        this.label |= 0x80000000;
        return this.viewModel.saveDraft(this);
    }
}
