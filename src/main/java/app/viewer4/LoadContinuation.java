/*
 * Keeps the suspended state of MutexGuard.withLock, namely the resumed result, a StorageTask held
 * across the suspension and a step label, and on resume calls withLock again with itself as
 * continuation.
 */
package app.viewer4;

import app.ledger.StorageTask;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public StorageTask flow;
    public int label;
    public final MutexGuard source;

    public LoadContinuation(MutexGuard source, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the resumed state before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        return source.withLock(null, this);
    }
}
