package app.viewer4;

public final class SuspendResultContinuation extends rd.c_2 {
    public Object result;
    public int label;

    public SuspendResultContinuation(pd.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters suspendLabel with this continuation as its only non-null argument.
        return BooleanUtils.suspendLabel(null, null, null, null, this);
    }
}
