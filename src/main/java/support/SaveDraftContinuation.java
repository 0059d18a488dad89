package support;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saves the state of a suspended sendMessage call. mutex and savedInt keep their values across the
 * suspension.
 */
public final class SaveDraftContinuation extends ContinuationImpl {
    public final SupportViewModel viewModel;
    public kotlinx.coroutines.sync.Mutex mutex;
    public int savedInt;
    public int label;
    public Object result;

    public SaveDraftContinuation(SupportViewModel viewmodel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewmodel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks this as a resumption, so sendMessage reuses this
        // continuation.
        this.label |= 0x80000000;
        return this.viewModel.sendMessage(this);
    }
}
