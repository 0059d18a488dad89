/*
 * Continuation used while renameEntry on FolderAccessViewModel is suspended. Resuming it stores
 * the incoming value and calls renameEntry again with this same object.
 */
package app.browse;

public final class RetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int resumeState;
    public final FolderAccessViewModel owner;

    public RetryContinuation(FolderAccessViewModel owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.resumeState |= Integer.MIN_VALUE;
        // Both arguments are null, and whatever renameEntry returns becomes the result of this
        // step.
        return this.owner.renameEntry(null, null, this);
    }
}
