/*
 * Suspension frame for owner.o that keeps a SuspendLambda, a Mutex and an index across suspension;
 * on resume it records the result, sets the sign bit of state and calls owner.o again with this
 * frame.
 */
package app.data;

public final class LifecycleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final androidx.lifecycle.b_2 owner;
    public kotlin.coroutines.jvm.internal.SuspendLambda source;
    public kotlinx.coroutines.sync.Mutex value;
    public int index;
    public Object result;
    public int state;

    public LifecycleContinuation(androidx.lifecycle.b_2 owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return owner.o(null, this);
    }
}
