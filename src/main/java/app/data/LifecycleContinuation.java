package app.data;

public final class LifecycleContinuation extends be.c_2 {
    public final androidx.lifecycle.b_2 owner;
    public be.i_2 source;
    public ff.a_2 value;
    public int index;
    public Object result;
    public int state;

    public LifecycleContinuation(androidx.lifecycle.b_2 owner, be.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Keeps the resumed value, sets the sign bit of state, then calls owner.o again with this.
     */
    @Override
    public final Object v(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return owner.o(null, this);
    }
}
