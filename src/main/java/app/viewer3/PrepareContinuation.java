/*
 * Holds the resume state for viewModel.prepareSave: a mutex, two save receipts, an index, a force
 * flag, the last result and a state counter. Each resume records the value and calls prepareSave
 * again with null and this object.
 */
package app.viewer3;

public final class PrepareContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlinx.coroutines.sync.Mutex cache;
    public ViewerSaveReceipt first;
    public ViewerSaveReceipt second;
    public int index;
    public boolean force;
    public Object result;
    public final ViewerViewModel viewModel;
    public int continuationState;

    public PrepareContinuation(ViewerViewModel appContainer, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = appContainer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit; the lower bits of continuationState stay as they were.
        this.continuationState |= Integer.MIN_VALUE;
        kotlin.text.Regex regex = ViewerViewModel.DEFAULT_PATTERN;
        return this.viewModel.prepareSave(null, this);
    }
}
