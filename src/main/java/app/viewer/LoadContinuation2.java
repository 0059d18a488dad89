/*
 * Continuation for ComposeUtils.requestEditedBytes. invokeSuspend stores the result, sets the sign
 * bit of label, and re-enters that function with null arguments and this continuation.
 */
package app.viewer;

public final class LoadContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    public LoadContinuation2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ComposeUtils.requestEditedBytes(null, null, null, null, this);
    }
}
