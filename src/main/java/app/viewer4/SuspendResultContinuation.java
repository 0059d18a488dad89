/*
 * Carries the resumed result and the label for BooleanUtils.suspendLabel; invokeSuspend stores the
 * result, flags the label and re-enters that function, passing itself as continuation.
 */
package app.viewer4;

public final class SuspendResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    public SuspendResultContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return BooleanUtils.suspendLabel(null, null, null, null, this);
    }
}
