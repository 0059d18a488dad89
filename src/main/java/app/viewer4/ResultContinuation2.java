/*
 * Resumption continuation for ActionUtils.decodeDocument: on resume it saves the result, sets the
 * top bit of label while keeping its lower bits, and re-enters decodeDocument with null arguments
 * and itself.
 */
package app.viewer4;

public final class ResultContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    public ResultContinuation2(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ActionUtils.decodeDocument(null, null, null, 0, this);
    }
}
