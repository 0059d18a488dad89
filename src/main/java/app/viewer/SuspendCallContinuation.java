package app.viewer;

public final class SuspendCallContinuation extends be.c_2 {
    public SuspendBlock owner;
    public final LockedCallRunner delegate;
    public Object resultValue;
    public int stateBits;

    public SuspendCallContinuation(LockedCallRunner delegate, be.c_2 continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object v(Object obj) {
        this.resultValue = obj;
        // Sets the top bit of stateBits so it turns negative, keeping the lower bits intact.
        this.stateBits |= Integer.MIN_VALUE;
        return this.delegate.withLock(null, this);
    }
}
