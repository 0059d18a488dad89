/*
 * A continuation frame for ViewerViewModel.processRequest. When resumed, it stores the result,
 * sets the sign bit of label and calls processRequest again with itself, so the suspended call can
 * continue from the state saved in this frame.
 */
package app.viewer3;

public final class ViewerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String tag;
    public Object result;
    public int label;
    public final ViewerViewModel owner;

    public ViewerContinuation(ViewerViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        kotlin.text.Regex pattern = ViewerViewModel.PATTERN;
        // Only the frame carries data into this call; every other argument is null or false.
        return owner.processRequest(null, null, false, null, null, this);
    }
}
