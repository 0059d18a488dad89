/*
 * Stores the resumed result, sets label's sign bit and re-enters ColumnNames.process with this
 * continuation, keeping state between suspensions of that call.
 */
package app.viewer4;

public final class EditorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public ErrorStateUpdater state;

    public EditorContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return ColumnNames.process(null, null, this);
    }
}
