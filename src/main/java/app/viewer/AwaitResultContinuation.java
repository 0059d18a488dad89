package app.viewer;

public final class AwaitResultContinuation extends be.c_2 {
    public Object result;
    public int label;

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits, then re-enters awaitResult with
        // null as the first argument.
        this.label |= Integer.MIN_VALUE;
        return ChartDialogs.awaitResult(null, this);
    }

    public AwaitResultContinuation(zd.c_2 continuation) {
        super(continuation);
    }
}
