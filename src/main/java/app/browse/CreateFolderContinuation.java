/*
 * Carries the suspended progress of createFolder: result keeps the value it resumes with and label
 * keeps its resume point.
 */
package app.browse;

// Suspension state of FolderAccessViewModel.createFolder
public final class CreateFolderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FolderAccessViewModel viewModel;

    public CreateFolderContinuation(FolderAccessViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit of label and re-enters createFolder with a null argument, so
        // createFolder must rebuild its state from this object rather than from its parameter.
        return this.viewModel.createFolder(null, this);
    }
}
