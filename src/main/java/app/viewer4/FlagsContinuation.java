/*
 * Continuation frame for PreviewUtils.loadWithProgress. On resume it stores the result, sets the
 * sign bit of flags, and re-enters that method with itself.
 */
package app.viewer4;

public final class FlagsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int flags;
    public Object result;

    public FlagsContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return PreviewUtils.loadWithProgress(null, null, this);
    }
}
