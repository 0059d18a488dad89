package app.strings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Job;

public final class SuspendCallContinuation extends c_2 {
    public b1_2 captured;
    public Object result;
    public final StreamViewModel viewModel;
    public int label;

    public SuspendCallContinuation(StreamViewModel viewModel, c_2 completion) {
        this.viewModel = viewModel;
        super(completion);
    }

    @Override
    public final Object v(Object result) {
        this.result = result;
        // marks the call as resumed
        this.label |= 0x80000000;
        return StreamViewModel.onError(this.viewModel, null, null, null, this);
    }
}
