/*
 * Continuation that, when resumed, stores the result, sets the top bit of label to mark the
 * resumption, and calls DrawingDialogsKt.refreshSelection again with itself so it continues from
 * its saved state.
 */
package app.viewer;

public final class StickyHeaderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public androidx.compose.runtime.MutableState stateA, stateB;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= Integer.MIN_VALUE;
        return DrawingDialogsKt.refreshSelection(null, null, null, null, this);
    }

    public StickyHeaderContinuation(kotlin.jvm.functions.Function1 uSuspendLambda) {
        super(uSuspendLambda);
    }

}
