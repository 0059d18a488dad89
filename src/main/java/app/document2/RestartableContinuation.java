/*
 * Resume state for ExactOpenCoordinator.openVerifiedLocal. It keeps two references across a
 * suspension. On resume, it records the result, sets the top bit of stateBits and calls back into
 * that method with null arguments and itself.
 */
package app.document2;

public final class RestartableContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public le.w_2 firstRef;
    public le.w_2 secondRef;
    public Object result;
    public int stateBits;
    public final ExactOpenCoordinator owner;

    public RestartableContinuation(ExactOpenCoordinator exactOpenCoordinator, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = exactOpenCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.openVerifiedLocal(null, null, this);
    }
}
