package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for storeReceipt; the receipt waiting to be written is kept here while suspended.
 */
public final class PersistReceiptStep extends ContinuationImpl {
    public Object result;
    public int label;
    public final OpenLedger owner;
    public StreamLedgerReceipt receipt;

    public PersistReceiptStep(OpenLedger owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label marks the next call as a resume of this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.storeReceipt(null, this);
    }
}
