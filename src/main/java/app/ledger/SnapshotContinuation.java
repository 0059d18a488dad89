package app.ledger;

/**
 * Continuation for OpenLedger.mergeRecent. It keeps the single SourceDocument input.
 */
public final class SnapshotContinuation extends rd.c_2 {
    public SourceDocument L$0;

    public Object result;
    public int label;

    public final OpenLedger this$0;

    public SnapshotContinuation(OpenLedger openLedger, rd.c_2 continuation) {
        super(continuation);
        this.this$0 = openLedger;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label = label | 0x80000000;
        // The null document argument is a placeholder. The stored L$0 is what counts.
        return this.this$0.mergeRecent(null, this);
    }
}
