package app.browse;

public final class SuspendContinuation extends rd.c_2 {
    public int label;
    public Object result;

    public SuspendContinuation(pd.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        // sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // A suspended marker is returned unchanged. Any other outcome from load is wrapped in
        // kd.j_2.
        Object outcome = StorageUtils.load(null, this);
        if (outcome == qd.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new kd.j_2(outcome);
    }
}
