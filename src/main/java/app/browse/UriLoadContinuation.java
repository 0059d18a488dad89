/*
 * Continuation for FolderAccessViewModel.loadUri. On resume it stores the result, sets the sign
 * bit of state and re-enters loadUri with itself as the continuation, so loadUri can pick up where
 * it suspended.
 */
package app.browse;

import android.net.Uri;

public final class UriLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int state;
    public Object result;
    public ContentHit session;
    public Uri uri;
    public final FolderAccessViewModel owner;

    public UriLoadContinuation(FolderAccessViewModel folderAccessViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = folderAccessViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadUri(null, this);
    }
}
