/*
 * Coroutine continuation for a suspending FlowTransform call: on resumption it keeps the result,
 * sets the sign bit of label, and calls source.b(null, this) again so the call can continue.
 */
package app.ui5;

import database.FlowTransform;

public final class DelegatingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final FlowTransform source;
    public Object result;
    public int label;

    public DelegatingContinuation(FlowTransform source, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks this call as a resumption of the suspended call.
        label |= Integer.MIN_VALUE;
        return this.source.b(null, this);
    }
}
