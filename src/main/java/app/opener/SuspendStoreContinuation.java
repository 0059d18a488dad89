/*
 * Continuation for ReopenViewModel.awaitState: on resumption it stores the result, sets the top
 * bit of label and calls awaitState again with itself.
 */
package app.opener;

public final class SuspendStoreContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ReopenViewModel owner;
    public Object result;
    public int label;

    public SuspendStoreContinuation(ReopenViewModel owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitState(this);
    }
}
