package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps verifySavedCopyOperation's locals, such as identity, entry, snapshot, ids and count, across
 * suspension points.
 */
public final class SessionQueryContinuation extends ContinuationImpl {
    public String slotId;
    public TrialIdentity identity;
    public String sessionId;
    public FileEntry entry;
    public long timestamp;
    public SourceDocument snapshot;
    public String operationId;
    public int count;
    public String kind;
    public String claimId;
    public SavedCopyWorkflow sessionDao;
    public final SavedCopyWorkflow store;
    public int suspendState;
    public String contentHash;
    public Object result;

    public SessionQueryContinuation(SavedCopyWorkflow store, ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so verifySavedCopyOperation continues from these fields instead of the
        // null and zero arguments.
        this.suspendState = this.suspendState | Integer.MIN_VALUE;
        return this.store.verifySavedCopyOperation(null, null, null, null, 0L, null, this);
    }
}
