/*
 * Resumption state for a suspending call in SessionRegistry: on resume it stores the incoming
 * value, flags label and calls owner.run again with itself.
 */
package app.viewer4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SessionRegistry owner;

    public SuspendingContinuation(SessionRegistry owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets the top bit and leaves the lower bits, so label 2 becomes
        // 0x80000002 and run receives both the flag and the earlier state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
