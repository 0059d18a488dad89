package app.viewer3;

/**
 * Holds the state of a suspended DraftHelpers.awaitDeferred call.
 */
public final class SuspendJ1Continuation extends be.c_2 {
    public SuspendJ1Continuation(zd.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object v(Object obj) {
        result = obj;
        // Flag the continuation as resumed before re-entering the suspend function.
        label |= 0x80000000;
        // The deferred and any failure stay in the fields while the call is suspended.
        return DraftHelpers.awaitDeferred(null, this);
    }

    public le.w_2 deferred;

    public Throwable failure;

    public Object result;

    public int label;
}
