/*
 * Continuation that resumes RequestSuspender.awaitLoad: it stores the resume value in result,
 * marks label, and calls awaitLoad again with itself and two null arguments.
 */
package app.viewer4;

public final class ContinuationState5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final RequestSuspender owner;

    public ContinuationState5(RequestSuspender requestSuspender, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = requestSuspender;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, so the lower bits of label keep their
        // earlier value.
        this.label |= Integer.MIN_VALUE;
        this.owner.awaitLoad(null, null, this);
        // COROUTINE_SUSPENDED is returned whatever awaitLoad returns, so awaitLoad's own result is
        // dropped here.
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
