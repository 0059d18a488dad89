/*
 * Holds label and result for a suspended FlowTransform.invoke. When resumed, it stores the
 * incoming value, sets label's sign bit and calls invoke again with null and this object.
 */
package database;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStateNineteen extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowTransform this$0;

    public ResumeStateNineteen(FlowTransform flowTransform, Continuation continuation) {
        super(continuation);
        this.this$0 = flowTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, this);
    }
}
