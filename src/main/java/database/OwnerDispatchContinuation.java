/*
 * Continuation for a suspended Repository.process call, storing the value it resumes with. On
 * resume it flags the state with the sign bit and calls process again with a null first argument
 * and itself as the continuation.
 */
package database;

public final class OwnerDispatchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object value;
    public int state;
    public final Repository owner;

    public OwnerDispatchContinuation(Repository repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object b;
        this.value = obj;
        // The sign bit tells the owner that this call resumes a suspension
        this.state |= Integer.MIN_VALUE;
        b = this.owner.process(null, this);
        return b;
    }
}
