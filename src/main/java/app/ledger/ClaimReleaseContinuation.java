/*
 * Keeps a StreamLedgerReceipt snapshot across a suspension of OpenLedger.storeReceipt. Resuming
 * stores the result, sets the sign bit of suspendState and calls storeReceipt again on store with
 * this frame.
 */
package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClaimReleaseContinuation extends ContinuationImpl {
    public StreamLedgerReceipt snapshot;
    public final OpenLedger store;
    public int suspendState;
    public Object result;

    public ClaimReleaseContinuation(OpenLedger store, ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState = this.suspendState | Integer.MIN_VALUE;
        return this.store.storeReceipt(null, this);
    }
}
