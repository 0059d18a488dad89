package app.viewer;

public final class StickyHeaderContinuation extends be.c_2 {
    public f1.d1_2 stateA, stateB;
    public Object result;
    public int label;

    @Override
    public final Object v(Object $result) {
        result = $result;
        // Sets the top bit of label and keeps the lower bits. refreshSelection is then called with
        // nulls and this object.
        label |= Integer.MIN_VALUE;
        return DrawingDialogsKt.refreshSelection(null, null, null, null, this);
    }

    public StickyHeaderContinuation(zd.c_2 uSuspendLambda) {
        super(uSuspendLambda);
    }

}
