package app.viewer3;

public final class ViewerContinuation extends rd.c_2 {
    public String tag;
    public Object result;
    public int label;
    public final ViewerViewModel owner;

    public ViewerContinuation(ViewerViewModel viewModel, rd.c_2 continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object t(Object obj) {
        // result is stored before label changes and processRequest is re-entered with this
        // continuation.
        this.result = obj;
        // Marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        ie.k_2 pattern = ViewerViewModel.PATTERN;
        return owner.processRequest(null, null, false, null, null, this);
    }
}
