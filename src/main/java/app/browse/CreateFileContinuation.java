/*
 * Carries the suspended progress of createFile: result keeps the value it resumes with and label
 * keeps its resume point.
 */
package app.browse;

// Suspension state of FolderAccessViewModel.createFile
public final class CreateFileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FolderAccessViewModel viewModel;

    public CreateFileContinuation(FolderAccessViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit of label and re-enters createFile with null arguments, so createFile
        // must rebuild its state from this object rather than from its parameters.
        return this.viewModel.createFile(null, null, null, this);
    }
}
