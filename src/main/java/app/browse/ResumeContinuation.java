package app.browse;

public final class ResumeContinuation extends be.c_2 {
    public Object result;
    public int label;
    public final StorageFolderViewModel owner;

    public ResumeContinuation(StorageFolderViewModel $viewModel, be.c_2 $completion) {
        this.owner = $viewModel;
        super($completion);
    }

    @Override
    public final Object v(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.performOperation(null, null, null, this);
    }
}
