/*
 * Resumption record for StorageFolderViewModel.openEntry. On resume it saves the delivered value,
 * sets label's sign bit and re-enters openEntry with a null first argument and itself; its entry
 * and uri fields let openEntry keep values across the suspension.
 */
package app.browse;

import android.net.Uri;

public final class RepositoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BrowseEntry entry;
    public Uri uri;
    public Object result;
    public int label;
    public final StorageFolderViewModel viewModel;

    public RepositoryContinuation(StorageFolderViewModel storageFolderViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = storageFolderViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.openEntry(null, this);
    }
}
