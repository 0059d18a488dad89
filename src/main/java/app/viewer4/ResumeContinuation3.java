package app.viewer4;

public final class ResumeContinuation3 extends rd.c_2 {
    public Object result;
    public int resumeLabel;

    public ResumeContinuation3(pd.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Sets the sign bit of resumeLabel and keeps the lower label bits before resuming.
        this.resumeLabel |= Integer.MIN_VALUE;
        return SuspendIntrinsics.resume(null, this);
    }
}
