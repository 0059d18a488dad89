/*
 * Continuation for StreamLedgerManager.renderContent. It keeps the suspended call's request and
 * result, and on resume re-enters renderContent with itself.
 */
package app.document2;


public final class ResumableContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FirstContentAuthorizationRequest request;
    public Object result;
    public final StreamLedgerManager owner;
    public int suspendFlags;

    public ResumableContinuation2(StreamLedgerManager owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the re-entry as a resumption rather than a fresh call.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.renderContent(null, null, null, null, this);
    }
}
