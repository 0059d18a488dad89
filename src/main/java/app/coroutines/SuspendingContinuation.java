package app.coroutines;

public final class SuspendingContinuation extends rd.c_2 {
    public Object result;
    public int label;

    public SuspendingContinuation(pd.c_2 continuation) {
        super(continuation);
    }

    /**
     * Stores the result, then sets the sign bit of label: label 1 becomes 0x80000001, and the low
     * bits still hold the state.
     */
    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Cell.suspendCall(this);
        return qd.a_2.COROUTINE_SUSPENDED;
    }
}
