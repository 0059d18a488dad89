package app.browse;

// Suspension state of FolderAccessViewModel.createFolder
public final class CreateFolderContinuation extends rd.c_2 {
    public Object result;
    public int label;
    public final FolderAccessViewModel viewModel;

    public CreateFolderContinuation(FolderAccessViewModel viewModel, rd.c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The sign bit in label marks a resumption, so createFolder continues from the saved state
        // rather than starting again.
        return this.viewModel.createFolder(null, this);
    }
}
