package app.ledger;

import kotlin.coroutines.Continuation;

/**
 * Frame for verifyRelease. It keeps the receipt across a suspension, and state marks where to
 * resume.
 */
public final class SuspendLastLocationUpdate extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public StreamLedgerReceipt receipt;
    public Object result;
    public int state;
    public final OpenLedger dao;

    public SuspendLastLocationUpdate(OpenLedger trialLedger, Continuation continuation) {
        super(continuation);
        this.dao = trialLedger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.dao.verifyRelease(null, null, null, null, 0L, null, this);
    }
}
