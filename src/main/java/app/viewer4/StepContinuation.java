package app.viewer4;

import app.batch.BatchConvertTask;

public final class StepContinuation extends rd.c_2 {
    public BatchConvertTask state;
    public zd.c_2 callback;
    public Object result;
    public int label;

    public StepContinuation(pd.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object t(Object obj) {
        // Keeps the resumed value and sets label's sign bit before re-entering with this object as
        // the only state.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        return ViewerComposablesKt.invokeSuspendSafely(null, null, null, this);
    }
}
