/*
 * Stores the resume result and the label for a suspended PrintHelpers.loadBytes call, then passes
 * itself back into that call so it can continue from the saved label.
 */
package app.viewer3;

public final class ConfirmFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;

    public ConfirmFlowContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label marks this continuation as the one being resumed before
        // control goes back to loadBytes.
        this.label |= Integer.MIN_VALUE;
        return PrintHelpers.loadBytes(null, null, this);
    }
}
