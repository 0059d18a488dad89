/*
 * Continuation frame for FolderAccessViewModel.refreshGrants. On resumption it stores the result
 * and calls refreshGrants again with itself as the continuation.
 */
package app.browse;

import docs.scan.PathResolver;

public final class SuspendingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PathResolver cache;
    public boolean started;
    public Object value;
    public int bits;
    public final FolderAccessViewModel owner;

    public SuspendingContinuation(FolderAccessViewModel owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Setting the sign bit marks a resumption rather than a fresh call. The state comes from
        // this frame, which is why null and false fill the other arguments.
        this.bits |= Integer.MIN_VALUE;
        return FolderAccessViewModel.refreshGrants(this.owner, null, null, false, this);
    }
}
