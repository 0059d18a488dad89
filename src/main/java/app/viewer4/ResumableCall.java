package app.viewer4;

public final class ResumableCall extends rd.c_2 {
    public Object result;

    public int label;

    public ae.j_2 action;

    public String key;

    public ResumableCall(pd.c_2 completion) {
        super(completion);
    }

    // Marks the continuation as resumed and re-enters the suspending call
    @Override
    public final Object t(Object result) {
        this.result = result;
        // OR-ing sets only the sign bit of label; the lower bits stay as they were.
        this.label |= 0x80000000;
        return FileKeyWorkspaceManager.build(null, null, 0, null, 0L, this);
    }
}
