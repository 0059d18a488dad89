/*
 * Continuation for FlowProcessor.runSuspend: invokeSuspend stores the resume value, sets label's
 * sign bit and re-enters runSuspend with null and this object.
 */
package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingInvokerTwo extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowProcessor this$0;

    public SuspendingInvokerTwo(FlowProcessor flowProcessor, Continuation continuation) {
        super(continuation);
        this.this$0 = flowProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runSuspend(null, this);
    }
}
