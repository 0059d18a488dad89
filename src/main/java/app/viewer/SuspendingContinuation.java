package app.viewer;

/**
 * Saves the suspended state of DocumentLoader.runCatchingSuspend across suspensions.
 */
public final class SuspendingContinuation extends be.c_2 {
    public b1.z0_2 holder;
    public Object result;
    public int label;

    public SuspendingContinuation(zd.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Null arguments are passed because the saved state lives in this object.
        return DocumentLoader.runCatchingSuspend(null, null, this);
    }
}
