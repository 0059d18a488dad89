/*
 * Serves as the suspension frame for BatchActions.startBatch. It keeps the operation, progress,
 * result and error states, the view model, the current CreateOperation and a flag across
 * suspensions. On resume, invokeSuspend stores the resumed value, sets the sign bit of label and
 * calls startBatch again with placeholder arguments and this frame.
 */
package app.batch;

import app.opener.ReopenViewModel;
import app.util3.BatchActions;

public final class StartBatchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public androidx.compose.runtime.MutableState operationState;
    public androidx.compose.runtime.MutableState progressState;
    public ReopenViewModel viewModel;
    public androidx.compose.runtime.MutableState resultState;
    public CreateOperation operation;
    public androidx.compose.runtime.MutableState errorState;
    public boolean flag;
    public Object result;
    public int label;

    public StartBatchContinuation(kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return BatchActions.startBatch(null, null, null, null, null, null, null, null, false, null, null, this);
    }
}
