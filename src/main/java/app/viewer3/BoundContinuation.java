/*
 * Holds the suspended state of a FlowTransform.transform call: on resume it stores the result in
 * value, sets the sign bit of mask, and re-enters transform with itself as the continuation.
 */
package app.viewer3;

import kotlin.coroutines.Continuation;
import database.FlowTransform;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BoundContinuation extends ContinuationImpl {
    public int mask;
    public final FlowTransform delegate;
    public Object value;

    public BoundContinuation(FlowTransform delegate, Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.mask |= Integer.MIN_VALUE;
        return this.delegate.transform(null, this);
    }
}
