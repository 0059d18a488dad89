/*
 * Keeps the receipt, last resumed result and resume label of a suspended
 * ReceiptLog.releaseTrialReceipt call. invokeSuspend records the resumed result, sets the sign bit
 * of label and calls that method again with this object as its continuation.
 */
package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state of ReceiptLog.releaseTrialReceipt. */
public final class ReceiptContinuation extends ContinuationImpl {
    public StreamLedgerReceipt receipt;
    public Object result;
    public int label;
    public final ReceiptLog ledger;

    public ReceiptContinuation(ReceiptLog ledger, ContinuationImpl completion) {
        super(completion);
        this.ledger = ledger;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.ledger.releaseTrialReceipt(null, null, null, null, 0L, null, this);
    }
}
