package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps relocateSource's locals, including the source documents and ids it is working with, across
 * suspension points.
 */
public final class SessionSaveContinuation extends ContinuationImpl {
    public SourceDocument lastSeen;
    public SourceDocument expiresAt;
    public String kind;
    public SavedCopyWorkflow sessionDao;
    public final SavedCopyWorkflow store;
    public int suspendState;
    public String contentHash;
    public Object result;
    public String sessionId;
    public SourceDocument claimState;

    public SessionSaveContinuation(SavedCopyWorkflow store, ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so relocateSource reads these fields rather than its null
        // arguments.
        this.suspendState = this.suspendState | Integer.MIN_VALUE;
        return this.store.relocateSource(null, null, null, null, this);
    }
}
