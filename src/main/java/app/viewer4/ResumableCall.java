/*
 * Suspension state for FileKeyWorkspaceManager.build. It stores the resumed result, sets the high
 * bit of label and calls build again with itself, so build carries on from its saved label.
 */
package app.viewer4;

public final class ResumableCall extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;

    public int label;

    public kotlin.jvm.internal.FunctionReferenceImpl action;

    public String key;

    public ResumableCall(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    // Marks the continuation as resumed and re-enters the suspending call
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return FileKeyWorkspaceManager.build(null, null, 0, null, 0L, this);
    }
}
