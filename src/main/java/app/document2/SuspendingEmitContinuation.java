/*
 * Continuation object for StreamSessionManager.claimStream: on resumption it stores the value,
 * sets the top bit of labelBits, and calls claimStream again with null arguments and itself as the
 * continuation.
 */
package app.document2;

public final class SuspendingEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long count;
    public AppliedOutcome emitter;
    public int labelBits;
    public final StreamSessionManager owner;
    public FirstContentAuthorizationRequest sourceFlow;
    public Object value;

    public SuspendingEmitContinuation(StreamSessionManager streamSessionManager, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = streamSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.claimStream(null, null, this);
    }
}
