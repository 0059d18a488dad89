/*
 * Continuation state for FolderAccessViewModel.finishOperation: resuming stores the incoming
 * result, sets the top bit of state, and calls finishOperation again with this same object.
 */
package app.browse;

import java.util.List;

public final class DocumentScanContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public List entries;
    public Object result;
    public int state;
    public final FolderAccessViewModel owner;

    public DocumentScanContinuation(FolderAccessViewModel folderAccessViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = folderAccessViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 0x80000000;
        return this.owner.finishOperation(this);
    }
}
