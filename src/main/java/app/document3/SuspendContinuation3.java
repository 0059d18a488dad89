/*
 * Resume frame for StreamLedgerCoordinator.openAndWait, holding a state word, the last result, a
 * failure and a reference. Each resumption stores the delivered result, marks the state and calls
 * openAndWait again with this frame.
 */
package app.document3;

public final class SuspendContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int state;
    public Object result;
    public Throwable failure;
    public ae.x_2 ref;
    public final StreamLedgerCoordinator owner;

    public SuspendContinuation3(StreamLedgerCoordinator owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspending call.
        state |= Integer.MIN_VALUE;
        return owner.openAndWait(null, this);
    }
}
