/*
 * Holds the resume state for a suspending call to flow.j: each resume stores the incoming value in
 * result, sets the sign bit of continuationState and calls j again with null and this object.
 */
package app.viewer3;

public final class CollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final b1.v3_2 flow;
    public Object result;
    public int continuationState;

    public CollectContinuation(b1.v3_2 flow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.continuationState |= Integer.MIN_VALUE;
        return flow.j(null, this);
    }
}
