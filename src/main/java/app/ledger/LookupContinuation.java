package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state for OpenLedger.findReceipt. It keeps name, URI and hash across suspension
 * points.
 */
public final class LookupContinuation extends ContinuationImpl {
    public String displayName;

    public String sourceUri;

    public String contentHash;

    public Object result;

    public int labelState;

    public final OpenLedger database;

    public LookupContinuation(OpenLedger ledger, ContinuationImpl completion) {
        super(completion);
        database = ledger;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this as a resumption of findReceipt.
        labelState |= Integer.MIN_VALUE;
        return database.findReceipt(null, null, null, null, this);
    }
}
