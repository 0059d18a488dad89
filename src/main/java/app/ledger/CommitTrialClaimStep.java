/*
 * Keeps the suspended state of OpenLedger.commitTrialClaim as a Kotlin coroutine continuation. Its
 * public fields give that call somewhere to hold request, source, outcome and receipt values while
 * it waits. invokeSuspend hands control back to the static commitTrialClaim with this object.
 */
package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CommitTrialClaimStep extends ContinuationImpl {
    public Object result;
    public int label;
    public final OpenLedger owner;
    public OpenLedger ledger;
    public String operationId;
    public String sessionId;
    public String operationKind;
    public String requestFingerprint;
    public String sourceUri;
    public String displayName;
    public String mimeType;
    public String contentHash;
    public String outcomeCode;
    public StreamLedgerReceipt receipt;
    public long sizeBytes;
    public long createdAt;

    public CommitTrialClaimStep(OpenLedger owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit set on label marks the call as a resume, and every other argument is null
        // or zero.
        this.label |= Integer.MIN_VALUE;
        return OpenLedger.commitTrialClaim(this.owner, null, null, null, null, null, null, null, 0L, null, 0L, this);
    }
}
