package app.data;

import app.ui.ContinuationRouter;

public final class ValueContinuation extends be.c_2 {
    public final ContinuationRouter function;
    public Object result;
    public int state;

    public ValueContinuation(ContinuationRouter function, zd.c_2 completion) {
        super(completion);
        this.function = function;
    }

    /**
     * Keeps the resumed value, sets the sign bit of state, then calls function.j with this.
     */
    @Override
    public final Object v(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return function.j(null, this);
    }
}
