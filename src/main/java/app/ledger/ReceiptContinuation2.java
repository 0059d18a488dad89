package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state for OpenLedger.repairReleasedClaim. It holds the entry's hash, size, name, URI and open
 * time across suspension points.
 */
public final class ReceiptContinuation2 extends ContinuationImpl {
    public String contentHash;

    public long sizeBytes;

    public long lastOpenedAt;

    public String displayName;

    public int label;

    public String sourceUri;

    public Object result;

    public int labelState;

    public final OpenLedger database;

    public ReceiptContinuation2(OpenLedger ledger, ContinuationImpl completion) {
        super(completion);
        database = ledger;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this as a resumption for repairReleasedClaim.
        labelState |= Integer.MIN_VALUE;
        return database.repairReleasedClaim(null, null, null, null, 0L, null, 0L, this);
    }
}
