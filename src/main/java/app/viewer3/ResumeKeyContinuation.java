/*
 * Continuation for ViewerViewModel's loadByKey: on resume it keeps the incoming result, sets the
 * sign bit of flags and re-enters access$loadByKey with a null key argument and itself as the
 * continuation.
 */
package app.viewer3;

import kotlin.coroutines.Continuation;

public final class ResumeKeyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String key;
    public Object result;
    public int flags;
    public final ViewerViewModel owner;

    public ResumeKeyContinuation(ViewerViewModel appContainer, Continuation continuation) {
        super(continuation);
        this.owner = appContainer;
    }

    @Override // kotlin.coroutines.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return ViewerViewModel.access$loadByKey(this.owner, null, this);
    }
}
