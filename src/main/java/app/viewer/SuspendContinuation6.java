package app.viewer;

public final class SuspendContinuation6 extends be.c_2 {
    public f1.d1_2 stateHolder;
    public a0.n0_2 listState;
    public int counter;
    public int label;
    public Object result;

    public SuspendContinuation6(zd.c_2 completion) {
        super(completion);
    }

    /**
     * The sign bit of label marks a resume, so waitAndRetry continues from the state held in this
     * object.
     */
    @Override
    public final Object v(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return DocumentLoader.waitAndRetry(null, null, 0, this);
    }
}
