/*
 * Resumption record for a suspended invokeSuspendSafely call. On resume it stores the result, sets
 * the top bit of label, and re-enters invokeSuspendSafely with itself and null arguments.
 */
package app.viewer4;

import app.batch.BatchConvertTask;

public final class StepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BatchConvertTask state;
    public kotlin.jvm.functions.Function1 callback;
    public Object result;
    public int label;

    public StepContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        return ViewerComposablesKt.invokeSuspendSafely(null, null, null, this);
    }
}
