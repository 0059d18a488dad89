/*
 * Holds the suspended state of StreamSessionManager.withDatabaseTransaction and, on resume, stores
 * the incoming result and calls back in with itself as the continuation.
 */
package app.document2;

public final class ContinuationResult extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final StreamSessionManager owner;

    public ContinuationResult(StreamSessionManager owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, leaving its lower bits as they were, before calling back in
        // with null for the other four arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.withDatabaseTransaction(null, null, null, null, this);
    }
}
