/*
 * Resume state for the suspending PdfHelpersKt.invokeSafely: on resume it keeps the result, sets
 * the sign bit of label and calls that function again with itself.
 */
package app.viewer4;

public final class ContinuationWrapper2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return PdfHelpersKt.invokeSafely(this, null);
    }

    public ContinuationWrapper2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
