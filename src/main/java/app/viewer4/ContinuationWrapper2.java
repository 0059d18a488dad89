package app.viewer4;

public final class ContinuationWrapper2 extends rd.c_2 {
    public Object result;
    public int label;

    @Override
    public final Object t(Object result) {
        this.result = result;
        // Sets label's sign bit, then re-enters invokeSafely with this frame.
        this.label |= Integer.MIN_VALUE;
        return PdfHelpersKt.invokeSafely(this, null);
    }

    public ContinuationWrapper2(pd.c_2 completion) {
        super(completion);
    }
}
