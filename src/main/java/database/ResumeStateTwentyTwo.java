/*
 * Saves label and result for a suspended FlowTransform.invoke call. On resume it records the
 * value, sets label's top bit and calls invoke again with null and this continuation.
 */
package database;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStateTwentyTwo extends ContinuationImpl {
    public final FlowTransform this$0;
    public int label;
    public Object result;

    public ResumeStateTwentyTwo(FlowTransform flowTransform, Continuation continuation) {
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
