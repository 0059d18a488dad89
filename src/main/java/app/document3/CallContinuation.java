/*
 * Keeps the resume state for DurableCache.importUriSuspending across suspension: the last result,
 * a state word and an ObjectRef.
 */
package app.document3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.util.ObjectRef;

public final class CallContinuation extends ContinuationImpl {
    public ObjectRef hashState;
    public Object result;
    public int state;
    public final DurableCache owner;

    public CallContinuation(DurableCache owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of state, keeps the lower bits, then re-enters the owner with this
        // object and null for the other arguments.
        this.state |= Integer.MIN_VALUE;
        return this.owner.importUriSuspending(null, null, null, this);
    }
}
