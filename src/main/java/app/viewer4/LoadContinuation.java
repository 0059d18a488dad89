package app.viewer4;

import app.ledger.StorageTask;

/**
 * State for resuming the suspended withLock call on source; result keeps the value delivered on
 * resume.
 */
public final class LoadContinuation extends rd.c_2 {
    public Object result;
    public StorageTask flow;
    public int label;
    public final MutexGuard source;

    public LoadContinuation(MutexGuard source, rd.c_2 continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Flag the resumed state before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        return source.withLock(null, this);
    }
}
