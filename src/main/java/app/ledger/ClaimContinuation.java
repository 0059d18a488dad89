package app.ledger;

/**
 * Frame that holds resolveTrialAdmission's locals and the resume label across a suspension.
 */
public final class ClaimContinuation extends rd.c_2 {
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

    public ClaimContinuation(OpenLedger dao, rd.c_2 continuationImpl) {
        super(continuationImpl);
        this.dao = dao;
    }

    @Override // rd.c_2
    public final Object t(Object obj) {
        this.result = obj;
        // Sets the sign bit of the label to mark a resumed call.
        this.state |= Integer.MIN_VALUE;
        return dao.resolveTrialAdmission(null, null, null, 0L, this);
    }
}
