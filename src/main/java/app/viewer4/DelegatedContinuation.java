package app.viewer4;

public final class DelegatedContinuation extends rd.c_2 {
    public Object result;
    public int label;

    public DelegatedContinuation(pd.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        // Passes null first, together with this object, whose label now has its sign bit set.
        return ActionUtils.evaluateWebView(null, this);
    }
}
