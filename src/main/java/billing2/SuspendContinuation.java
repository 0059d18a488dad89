/*
 * A continuation for FieldResolver.hasAccess. On resume it stores the incoming value in result,
 * flags label, and calls hasAccess again with itself and a null first argument.
 */
package billing2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FieldResolver this$0;
    public Object result;
    public int label;

    public SuspendContinuation(FieldResolver fieldResolver, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = fieldResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of the label marks a resumed call.
        this.label = Integer.MIN_VALUE | this.label;
        return this.this$0.hasAccess(null, this);
    }
}
