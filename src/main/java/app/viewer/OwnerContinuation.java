/*
 * Continuation for SingleFlightGate.drainWaiters. It keeps the gate the suspended call belongs to;
 * on resume it stores the result, sets the top bit of label, and calls drainWaiters again with
 * itself.
 */
package app.viewer;

public final class OwnerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SingleFlightGate gate;

    public OwnerContinuation(SingleFlightGate singleFlightGate, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.gate = singleFlightGate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.gate.drainWaiters(this);
    }
}
