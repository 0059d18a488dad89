package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the entry being refreshed alive while rememberSourceDocument is suspended.
 */
public final class ClaimExpiryContinuation extends ContinuationImpl {
    public SourceDocument entry;
    public SavedCopyWorkflow sessionDao;
    public final SavedCopyWorkflow store;
    public int suspendState;
    public Object result;

    public ClaimExpiryContinuation(SavedCopyWorkflow store, ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so rememberSourceDocument reads the saved entry, not its null
        // argument.
        this.suspendState = this.suspendState | Integer.MIN_VALUE;
        return this.store.rememberSourceDocument(null, this);
    }
}
