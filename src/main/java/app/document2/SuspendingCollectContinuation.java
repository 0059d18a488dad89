/*
 * Continuation object for StreamLedgerManager.rejectTrial: on resumption it stores the result,
 * sets the top bit of labelBits, and calls rejectTrial again with null arguments and itself as the
 * continuation.
 */
package app.document2;

public final class SuspendingCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public StreamOpenLedgerRecord collector;
    public int labelBits;
    public final StreamLedgerManager owner;
    public Object result;
    public ItemSession sourceFlow;

    public SuspendingCollectContinuation(StreamLedgerManager streamLedgerManager, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = streamLedgerManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.rejectTrial(null, null, this);
    }
}
