/*
 * Resume frame for SingleFlightGate.awaitAcquire: when resumed it stores the result, sets the
 * label's sign bit and calls awaitAcquire again on the same gate with this frame.
 */
package app.viewer;

import kotlin.coroutines.Continuation;

public final class DelegatingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SingleFlightGate owner;
    public Object result;
    public int label;

    public DelegatingContinuation(SingleFlightGate $owner, Continuation $completion) {
        super($completion);
        this.owner = $owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // mark as resumed before re-entering the suspending function
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitAcquire(this);
    }
}
