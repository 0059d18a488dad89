package app.browse;

// Suspension state of FolderAccessViewModel.createFile
public final class CreateFileContinuation extends rd.c_2 {
    public Object result;
    public int label;
    public final FolderAccessViewModel viewModel;

    public CreateFileContinuation(FolderAccessViewModel viewModel, rd.c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The sign bit in label marks this call as a resumption, so createFile continues from the
        // saved state.
        return this.viewModel.createFile(null, null, null, this);
    }
}
