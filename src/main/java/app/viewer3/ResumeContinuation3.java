/*
 * Continuation for FlowTransform.transform: it stores the resumed value, marks labelState and
 * calls transform again with itself.
 */
package app.viewer3;

import database.FlowTransform;

public final class ResumeContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int labelState;
    public final FlowTransform source;

    public ResumeContinuation3(FlowTransform flowTransform, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.source = flowTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells transform that this call is a resumption, not a fresh start.
        this.labelState |= Integer.MIN_VALUE;
        return this.source.transform(null, this);
    }
}
