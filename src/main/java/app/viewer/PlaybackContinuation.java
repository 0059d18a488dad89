/*
 * Holds the suspended state of LockedCallRunner.withLockWhen between resumptions. Its fields keep
 * the callback, the inner lambda, the last result and the resume label, and invokeSuspend
 * re-enters withLockWhen with this object when the coroutine resumes.
 */
package app.viewer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class PlaybackContinuation extends ContinuationImpl {
    public boolean started;
    public Function0 callback;
    public SuspendLambda continuationLambda;
    public Object result;
    public int label;
    public final LockedCallRunner outer;

    public PlaybackContinuation(LockedCallRunner lockedCallRunner, Continuation continuation) {
        super(continuation);
        this.outer = lockedCallRunner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so the step number kept in the lower bits of label is untouched.
        this.label |= Integer.MIN_VALUE;
        return this.outer.withLockWhen(false, null, null, this);
    }
}
