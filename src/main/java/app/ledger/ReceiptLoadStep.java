/*
 * Continuation that resumes the static OpenLedger.admitTrialExact. Its fields give that call room
 * for ids, the fingerprint, source fields, an outcome, the hash, size, timestamp and an exact flag
 * across suspension. invokeSuspend sets the sign bit of label and passes owner and itself, with
 * null, zero or false everywhere else.
 */
package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReceiptLoadStep extends ContinuationImpl {
    public Object result;
    public int label;
    public final OpenLedger owner;
    public OpenLedger ledger;
    public String operationId;
    public String sessionId;
    public String requestFingerprint;
    public String sourceUri;
    public String displayName;
    public String mimeType;
    public Object outcome;
    public String contentHash;
    public long sizeBytes;
    public long timestamp;
    public boolean exact;

    public ReceiptLoadStep(OpenLedger owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return OpenLedger.admitTrialExact(this.owner, null, null, null, null, null, 0L, false, 0L, this);
    }
}
