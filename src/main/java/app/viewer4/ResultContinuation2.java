package app.viewer4;

public final class ResultContinuation2 extends rd.c_2 {
    public Object result;
    public int label;

    public ResultContinuation2(pd.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        // Stores the resume value and sets the sign bit of label before handing this same object
        // back to decodeDocument.
        this.label |= Integer.MIN_VALUE;
        return ActionUtils.decodeDocument(null, null, null, 0, this);
    }
}
