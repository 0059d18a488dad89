package app.viewer4;

public final class ResultContinuation extends rd.c_2 {

    public Object result;

    public int label;

    @Override
    public final Object t(Object $result) {
        result = $result;
        // Stores the result and sets the sign bit of label before re-entering evaluate with this
        // object.
        label |= Integer.MIN_VALUE;
        return BooleanUtils.evaluate(null, this);
    }

    public ResultContinuation(pd.c_2 continuation) {
        super(continuation);
    }
}
