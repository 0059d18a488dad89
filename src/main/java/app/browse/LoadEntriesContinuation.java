/*
 * Resumption record for StorageFolderViewModel.loadEntries. When resumed, it stores the delivered
 * value, sets the sign bit of label to mark a resume, and re-enters loadEntries with itself so the
 * suspended call continues.
 */
package app.browse;

import java.util.List;

public final class LoadEntriesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public List entries;
    public Object result;
    public int label;
    public final StorageFolderViewModel viewModel;

    public LoadEntriesContinuation(StorageFolderViewModel storageFolderViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = storageFolderViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadEntries(this);
    }
}
