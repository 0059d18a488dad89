package app.ledger;

import coroutine.SuspendFrame;

/**
 * Frame for releaseTrial. It keeps the receipt across a suspension, and state marks where to
 * resume.
 */
public final class SuspendLastLocationUpdate extends SuspendFrame {
    public StreamLedgerReceipt receipt;
    public Object result;
    public int state;
    public final OpenLedger dao;

    public SuspendLastLocationUpdate(OpenLedger trialLedger, SuspendFrame continuation) {
        super(continuation);
        this.dao = trialLedger;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.dao.releaseTrial(null, null, null, null, 0L, null, this);
    }
}
