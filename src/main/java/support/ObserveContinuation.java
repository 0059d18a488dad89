/*
 * Keeps the draft, resume value and label of createShareIntent between suspensions. On resume it
 * records the value, sets the top bit of label and calls createShareIntent again with this same
 * object.
 */
package support;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObserveContinuation extends ContinuationImpl {
    public SupportDraft draft;
    public final SupportViewModel viewModel;
    public Object result;
    public int label;

    public ObserveContinuation(SupportViewModel viewmodel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewmodel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.viewModel.createShareIntent(this);
    }
}
