package app.ledger;

/**
 * Frame that holds verifyAdmission's locals and the resume label across a suspension.
 */
public final class ClaimContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public StreamLedgerReceipt entity;
    public String claimId;
    public String sessionId;
    public TrialOpenClaim slotA;
    public TrialOpenClaim slotB;
    public TrialOpenClaim slotC;
    public long timestamp;
    public boolean flag;
    public Object result;
    public int state;
    public final OpenLedger dao;

    public ClaimContinuation(OpenLedger dao, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.dao = dao;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of the label to mark a resumed call.
        this.state |= Integer.MIN_VALUE;
        return dao.verifyAdmission(null, null, null, 0L, this);
    }
}
