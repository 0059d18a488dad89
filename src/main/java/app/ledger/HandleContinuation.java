package app.ledger;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for SavedCopyWorkflow.removeEntries, holding its loop state across resumptions.
 */
public final class HandleContinuation extends ContinuationImpl {
    public Iterator iterator;
    public int index;
    public Object result;
    public int flags;
    public SavedCopyWorkflow receiver;
    public final SavedCopyWorkflow owner;

    public HandleContinuation(SavedCopyWorkflow savedCopyWorkflow, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = savedCopyWorkflow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so that removeEntries treats this call as a resumption and reads its
        // state from this frame.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.removeEntries(null, this);
    }
}
