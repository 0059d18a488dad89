/*
 * Continuation object for StorageFolderViewModel.performOperation. On resumption it records the
 * result, marks label, and calls performOperation again with itself.
 */
package app.browse;

public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final StorageFolderViewModel owner;

    public ResumeContinuation(StorageFolderViewModel $viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        super($completion);
        this.owner = $viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label follows the Kotlin coroutine convention that lets the
        // re-entered call tell a resume apart from a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.owner.performOperation(null, null, null, this);
    }
}
