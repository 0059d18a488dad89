/*
 * Continuation frame for BooleanUtils.evaluate. When resumed, it stores the result, sets label's
 * sign bit and calls evaluate again with itself, so the suspended call resumes.
 */
package app.viewer4;

public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= Integer.MIN_VALUE;
        return BooleanUtils.evaluate(null, this);
    }

    public ResultContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
