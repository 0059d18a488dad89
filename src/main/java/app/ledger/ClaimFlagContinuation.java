/*
 * Keeps the state of a suspended OpenLedger.recordObservation call and passes control back to that
 * method when it is resumed.
 */
package app.ledger;

/**
 * Continuation for OpenLedger.recordObservation. It keeps the document and its boolean flag.
 */
public final class ClaimFlagContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SourceDocument L$0;
    public boolean Z$0;

    public Object result;
    public int label;

    public final OpenLedger this$0;

    public ClaimFlagContinuation(OpenLedger openLedger, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = openLedger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // result receives the value or failure passed on resume before control goes back into
        // recordObservation.
        this.result = obj;
        this.label = label | 0x80000000;
        return this.this$0.recordObservation(null, false, this);
    }
}
