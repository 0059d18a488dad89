package app.ledger;

/**
 * Frame that holds loadTrialPair's locals and the resume label across a suspension.
 */
public final class CommitContinuation extends rd.c_2 {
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

    public CommitContinuation(OpenLedger dao, rd.c_2 continuationImpl) {
        super(continuationImpl);
        this.dao = dao;
    }

    @Override // rd.c_2
    public final Object t(Object obj) {
        this.result = obj;
        // Sets the sign bit of the label to mark a resumed call.
        this.state |= Integer.MIN_VALUE;
        return dao.loadTrialPair(null, null, null, null, 0L, null, this);
    }
}
