package app.document3;

/**
 * Carries the state of StreamLedgerCoordinator.openAndWait across a suspension.
 */
public final class SuspendContinuation3 extends rd.c_2 {
    public int state;
    public Object result;
    public Throwable failure;
    public ae.x_2 ref;
    public final StreamLedgerCoordinator owner;

    public SuspendContinuation3(StreamLedgerCoordinator owner, rd.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object t(Object result) {
        // The resumed value is stored before the call is re-entered.
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspending call.
        state |= Integer.MIN_VALUE;
        return owner.openAndWait(null, this);
    }
}
