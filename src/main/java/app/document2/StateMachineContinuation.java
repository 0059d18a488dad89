/*
 * A continuation that holds the state of a suspended StreamLedgerManager.discardCorruptMarker call
 * and re-enters that call when resumed.
 */
package app.document2;

public final class StateMachineContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public PdfToken token;
    public LedgerMarkerEntry entry;
    public int label;
    public final StreamLedgerManager owner;
    public Object result;

    public StateMachineContinuation(StreamLedgerManager owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the resumed value and sets the sign bit of label, then calls discardCorruptMarker
        // again with this continuation.
        this.label |= Integer.MIN_VALUE;
        return StreamLedgerManager.discardCorruptMarker(this.owner, null, this);
    }
}
