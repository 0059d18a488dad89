/*
 * Carries the suspended state of ViewerStateHandler.resetLoadingState. It stores the resumption
 * result and re-enters that method with itself as the continuation.
 */
package app.viewer3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation for {@link ViewerStateHandler#resetLoadingState}.
 */
public final class AsyncResumeContinuation extends ContinuationImpl {
    public PageRef pending;
    public Object result;
    public int resumeState;
    public final ViewerStateHandler owner;

    public AsyncResumeContinuation(ViewerStateHandler viewerStateHandler, Continuation continuation) {
        super(continuation);
        this.owner = viewerStateHandler;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of resumeState and keeps its lower bits, which is the standard Kotlin
        // flag for a continuation that is being resumed.
        this.resumeState |= (int) 0x80000000L;
        return owner.resetLoadingState(false, this);
    }
}
