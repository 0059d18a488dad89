/*
 * Continuation for FlowTransform.transform: invokeSuspend stores the resumed value in result, sets
 * the sign bit of label, and calls transform(null, this) to continue.
 */
package app.browse;

import database.FlowTransform;

public final class ResumableContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final FlowTransform this$0;
    public Object result;

    public ResumableContinuation(FlowTransform flowTransform, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = flowTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.transform(null, this);
    }
}
