/*
 * Continuation that carries the progress of PendingCheck.load across a suspension and re-enters
 * load with itself when resumed.
 */
package app.scan2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PendingCheck owner;

    public StepContinuation(PendingCheck pendingCheck, ContinuationImpl continuation) {
        super(continuation);
        this.owner = pendingCheck;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit of label and keeps its other bits, before load receives this
        // continuation along with a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
