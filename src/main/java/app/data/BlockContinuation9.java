package app.data;

import app.viewer.ThrottleFlow;

/**
 * Records result and sets the sign bit of state, keeping its low bits, before calling function.j
 * again.
 */
public final class BlockContinuation9 extends be.c_2 {
    public final ThrottleFlow function;
    public Object result;
    public int state;

    public BlockContinuation9(ThrottleFlow function, zd.c_2 completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object v(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return function.j(null, this);
    }
}
