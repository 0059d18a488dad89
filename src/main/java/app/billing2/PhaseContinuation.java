/*
 * Suspension state for EntitlementGate.checkCommit: each resume keeps the value in result, sets
 * the sign bit of label and calls checkCommit again with a null argument and this continuation.
 */
package app.billing2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PhaseContinuation extends ContinuationImpl {

    public int label;
    public final EntitlementGate owner;
    public Object result;

    public PhaseContinuation(EntitlementGate gate, ContinuationImpl completion) {
        super(completion);
        owner = gate;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return owner.checkCommit(null, this);
    }
}
