package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps admitExactRecent's locals alive across suspension so the call can resume where it stopped.
 */
public final class ReplayClaimContinuation extends ContinuationImpl {
    public boolean forceRelease;
    public OpenLedger claimStore;
    public String sessionId;
    public String contentHash;
    public boolean exactMatch;
    public String claimId;
    public FileEntry entry;
    public long timestamp;
    public SourceDocument sessionState;
    public String operationId;
    public String slotId;
    public final OpenLedger store;
    public int suspendState;
    public Object result;

    public ReplayClaimContinuation(OpenLedger store, ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so admitExactRecent continues from these saved fields rather
        // than from the null, false and zero arguments.
        this.suspendState = this.suspendState | Integer.MIN_VALUE;
        return this.store.admitExactRecent(null, null, null, null, null, null, false, false, 0L, this);
    }
}
