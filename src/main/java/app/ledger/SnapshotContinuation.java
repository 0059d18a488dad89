/*
 * Holds the state of a suspended OpenLedger.mergeObservation call: resuming stores the incoming
 * value in result and calls mergeObservation again with this continuation.
 */
package app.ledger;

/**
 * Continuation for OpenLedger.mergeObservation. It keeps the single SourceDocument input.
 */
public final class SnapshotContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SourceDocument L$0;

    public Object result;
    public int label;

    public final OpenLedger this$0;

    public SnapshotContinuation(OpenLedger openLedger, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = openLedger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is added and the low bits keep the step number, so 1 becomes
        // 0x80000001.
        this.label = label | 0x80000000;
        return this.this$0.mergeObservation(null, this);
    }
}
