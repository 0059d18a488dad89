/*
 * Keeps the state of a suspended FillSignPdfLambda.invoke; invokeSuspend stores the resumed value,
 * flags label, and re-enters invoke with only this continuation.
 */
package tc;

import kotlin.jvm.functions.Function2;
import kotlin.Pair;

// Suspended state of FillSignPdfLambda.invoke.
public final class FillSignContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SignRequest request;
    public Function2 firstCallback;
    public Function2 secondCallback;
    public kotlin.Pair pair;
    public Object result;
    public int label;

    public FillSignContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so the lower bits of label are kept for invoke to read.
        this.label |= Integer.MIN_VALUE;
        return FillSignPdfLambda.invoke(null, null, null, null, null, null, null, this);
    }
}
