/*
 * Saves a suspended ThrottleFlow.emit call: result holds the resume value and label holds the
 * step. invokeSuspend sets the sign bit and re-enters emit with this object and a null value.
 */
package app.data;

import app.viewer.ThrottleFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingInvokerFour extends ContinuationImpl {
    public Object result;
    public int label;
    public final ThrottleFlow this$0;

    public SuspendingInvokerFour(ThrottleFlow throttleFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = throttleFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
