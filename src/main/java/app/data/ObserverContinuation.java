package app.data;

public final class ObserverContinuation extends be.c_2 {
    public androidx.lifecycle.b_2 observer;
    public be.i_2 source;
    public Object result;
    public int state;

    public ObserverContinuation(zd.c_2 completion) {
        super(completion);
    }

    /**
     * Keeps the resumed value, sets the sign bit of state, then calls
     * HistoryUtils.observeWhileStarted again with this.
     */
    @Override
    public final Object v(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return HistoryUtils.observeWhileStarted(null, null, null, this);
    }
}
