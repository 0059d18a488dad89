package app.viewer4;

public final class FlagsContinuation extends rd.c_2 {
    public int flags;
    public Object result;

    public FlagsContinuation(pd.c_2 continuation) {
        super(continuation);
    }

    /**
     * Stores the resumed value, sets bit 31, then re-enters loadWithProgress with this object.
     */
    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return PreviewUtils.loadWithProgress(null, null, this);
    }
}
