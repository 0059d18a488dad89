/*
 * Saves the locals of BatchSessionViewModel.load across suspensions and resumes it. invokeSuspend
 * records the result, sets the top bit of label and calls load again with the same view model and
 * this continuation, so load can tell a resume from a first call.
 */
package app.batch;

import java.io.InputStream;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public int index;
    public int count;
    public BatchResultRow row;
    public InputStream stream;
    public Object result;
    public int label;
    public final BatchSessionViewModel viewModel;

    public LoadContinuation(BatchSessionViewModel viewModel, ContinuationImpl flowCollector) {
        super(flowCollector);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BatchSessionViewModel.load(this.viewModel, this);
    }
}
