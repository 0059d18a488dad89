package app.viewer;

// Continuation of DocumentHelpers.findFirstMatch
public final class SheetCoroutineStateB extends be.c_2 {
    /**
     * These fields carry findFirstMatch's values between suspensions.
     */
    public int rowIndex;
    public int colIndex;
    public int count;
    public int mode;
    public ke.a_2 action;
    public ke.e_2 callback;
    public Object result;
    public int stateIndex;

    @Override
    public final Object v(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.stateIndex |= Integer.MIN_VALUE;
        // This instance is passed last, and the other arguments are null.
        return DocumentHelpers.findFirstMatch(0, null, null, this);
    }

    public SheetCoroutineStateB(zd.c_2 completion) {
        super(completion);
    }
}
