/*
 * Holds the resume state for a suspended SupportViewModel.cancelAll call; invokeSuspend records
 * the value it resumes with, sets the label's sign bit and calls cancelAll again, passing itself.
 */
package support;

public final class RepositoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final SupportViewModel repository;

    public RepositoryContinuation(SupportViewModel supportViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = supportViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.repository.cancelAll(this);
    }
}
