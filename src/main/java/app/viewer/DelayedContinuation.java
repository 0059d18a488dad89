package app.viewer;

public final class DelayedContinuation extends be.c_2 {
    public int I$0;
    public Object result;
    public int labelBits;

    public DelayedContinuation(zd.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        // Saves the resumed value, sets the top bit and re-enters loadPageBounds with this state
        // object.
        this.labelBits |= Integer.MIN_VALUE;
        return DocumentUtils.loadPageBounds(null, null, null, null, null, null, 0, this);
    }
}
