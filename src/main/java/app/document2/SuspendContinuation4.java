/*
 * Continuation for StreamLedgerManager.openStream: each resumption stores the value in result,
 * sets label's sign bit, and calls openStream again with this object to resume from its saved
 * state.
 */
package app.document2;

public final class SuspendContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final StreamLedgerManager owner;
    public Object result;
    public int label;
    public le.w_2 completion;
    public Throwable exception;

    public SuspendContinuation4(StreamLedgerManager owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.openStream(null, this);
    }
}
