/*
 * Resumption record for StorageFolderViewModel.readState. Its wrapper and flag fields give
 * readState somewhere to keep values across a suspension.
 */
package app.browse;

import app.media.motion.ExtractorOutputWrapper;

public final class ReadStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ExtractorOutputWrapper outputWrapper;
    public boolean flag;
    public Object result;
    public int label;
    public final StorageFolderViewModel viewModel;

    public ReadStateContinuation(StorageFolderViewModel storageFolderViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = storageFolderViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters readState with this continuation as the last argument; the other arguments are
        // null and false on this path.
        return StorageFolderViewModel.readState(this.viewModel, null, null, false, this);
    }
}
