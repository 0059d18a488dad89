/*
 * Coroutine continuation that stores the resumed result, sets the sign bit of resumeLabel, and
 * calls SuspendIntrinsics.resume again with null.
 */
package app.viewer4;

public final class ResumeContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int resumeLabel;

    public ResumeContinuation3(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return SuspendIntrinsics.resume(null, this);
    }
}
