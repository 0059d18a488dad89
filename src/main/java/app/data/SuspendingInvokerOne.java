/*
 * Saves a suspended FlowProcessor.runSuspend call: result keeps the resume value and label the
 * step. The sign bit is set before runSuspend is re-entered with a null argument.
 */
package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingInvokerOne extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowProcessor this$0;

    public SuspendingInvokerOne(FlowProcessor flowProcessor, Continuation continuation) {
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
