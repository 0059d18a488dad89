package app.viewer4;

public final class EditorContinuation extends rd.c_2 {
    public Object result;
    public int label;
    public ErrorStateUpdater state;

    public EditorContinuation(pd.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        // Sets the sign bit, so label 1 becomes 0x80000001, before re-entering process.
        label |= Integer.MIN_VALUE;
        return ColumnNames.process(null, null, this);
    }
}
