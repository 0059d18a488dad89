package app.ledger;

import kotlin.coroutines.Continuation;

/**
 * Frame for verifyCommit. It keeps the receipt and timestamp across a suspension, and state marks
 * where to resume.
 */
public final class SuspendSourceUpdateLocation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public StreamLedgerReceipt receipt;
    public long timestamp;
    public Object result;
    public int state;
    public final OpenLedger dao;

    public SuspendSourceUpdateLocation(OpenLedger trialLedger, Continuation continuation) {
        super(continuation);
        this.dao = trialLedger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.dao.verifyCommit(null, null, null, null, 0L, null, this);
    }
}
