package app.viewer;

public final class LoadContinuation2 extends be.c_2 {
    public Object result;
    public int label;

    public LoadContinuation2(zd.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object v(Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters requestEditedBytes with only this
        // continuation and null for every other argument.
        this.label |= Integer.MIN_VALUE;
        return ComposeUtils.requestEditedBytes(null, null, null, null, this);
    }
}
