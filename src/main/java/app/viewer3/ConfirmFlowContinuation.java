package app.viewer3;

public final class ConfirmFlowContinuation extends be.c_2 {

    public Object result;
    public int label;

    public ConfirmFlowContinuation(zd.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object v(Object $result) {
        this.result = $result;
        // Sets the sign bit of label, then re-enters PrintHelpers.loadBytes with null arguments
        // and this object.
        this.label |= Integer.MIN_VALUE;
        return PrintHelpers.loadBytes(null, null, this);
    }
}
