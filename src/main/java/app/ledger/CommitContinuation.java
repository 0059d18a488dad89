package app.ledger;

/**
 * Frame that holds loadClaimSnapshot's locals and the resume label across a suspension.
 */
public final class CommitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public StreamLedgerReceipt entity;
    public String operationId;
    public String sessionId;
    public String fingerprint;
    public TrialOpenClaim currentSession;
    public TrialOpenClaim previousSession;
    public long timestamp;
    public Object result;
    public int state;
    public final OpenLedger dao;

    public CommitContinuation(OpenLedger dao, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.dao = dao;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of the label to mark a resumed call.
        this.state |= Integer.MIN_VALUE;
        return dao.loadClaimSnapshot(null, null, null, null, 0L, null, this);
    }
}
