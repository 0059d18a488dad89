/*
 * Coroutine continuation for StreamViewModel.onError. When resumed, invokeSuspend stores the
 * incoming result, sets the high bit of label, and calls onError again with null for its first
 * three arguments and itself as the continuation, returning whatever onError returns.
 */
package app.strings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Job;

public final class SuspendCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlinx.coroutines.Job captured;
    public Object result;
    public final StreamViewModel viewModel;
    public int label;

    public SuspendCallContinuation(StreamViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed
        this.label |= 0x80000000;
        return StreamViewModel.onError(this.viewModel, null, null, null, this);
    }
}
