package app.data;

public final class HolderContinuation5 extends be.c_2 {
    public final FlowProcessor holder;
    public Object result;
    public int state;

    public HolderContinuation5(FlowProcessor holder, zd.c_2 completion) {
        super(completion);
        this.holder = holder;
    }

    /**
     * Keeps the resumed value, sets the sign bit of state, then calls holder.j with this.
     */
    @Override
    public final Object v(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return holder.j(null, this);
    }
}
