/*
 * Holds the suspension frame for ViewerViewModel.refreshOwner. It keeps the pending page, the
 * session owner and the retry flag between suspensions.
 */
package app.viewer3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerRefreshContinuation extends ContinuationImpl {
    public Object resultValue;
    public int continuationLabel;
    public PageRef pendingResult;
    public ViewerCommitRetryOwner sessionState;
    public boolean isRetrying;
    public final ViewerViewModel viewModel;

    public OwnerRefreshContinuation(ViewerViewModel fs2, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = fs2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // The sign bit flags a resume, so refreshOwner reads its state from this frame rather than
        // from the null and false arguments.
        this.continuationLabel |= Integer.MIN_VALUE;
        return this.viewModel.refreshOwner(null, false, this);
    }
}
