package app.viewer4;

public final class ContinuationState5 extends rd.c_2 {
    public Object result;
    public int label;
    public final RequestSuspender owner;

    public ContinuationState5(RequestSuspender requestSuspender, rd.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = requestSuspender;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        // Setting the sign bit keeps the lower bits of label while marking that awaitLoad is being
        // resumed.
        this.label |= Integer.MIN_VALUE;
        this.owner.awaitLoad(null, null, this);
        return qd.a_2.COROUTINE_SUSPENDED;
    }
}
