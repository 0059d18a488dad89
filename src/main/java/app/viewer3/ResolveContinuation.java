/*
 * Carries the state of a suspended ViewerViewModel.resolve call, including a route, a mutex and a
 * step counter, and re-enters resolve with this object when it resumes.
 */
package app.viewer3;

public final class ResolveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PreparedSaveReceiptRoute route;
    public kotlinx.coroutines.sync.Mutex mutex;
    public int step;
    public Object result;
    public int flags;
    public final ViewerViewModel owner;

    public ResolveContinuation(ViewerViewModel owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on flags marks the call as a resumption of this frame.
        this.flags |= Integer.MIN_VALUE;
        kotlin.text.Regex companion = ViewerViewModel.Companion;
        return this.owner.resolve(null, this);
    }
}
