package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;

/**
 * Keeps the iterator and index so removeEntries can resume its loop after a suspension.
 */
public final class SessionIterationContinuation extends ContinuationImpl {
    public Iterator iterator;
    public int index;
    public SavedCopyWorkflow sessionDao;
    public final SavedCopyWorkflow store;
    public int suspendState;
    public Object result;

    public SessionIterationContinuation(SavedCopyWorkflow store, ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes removeEntries continue from the saved iterator, not from a fresh
        // start.
        this.suspendState = this.suspendState | Integer.MIN_VALUE;
        return this.store.removeEntries(null, this);
    }
}
