/*
 * Resumes `FlowTransform.transform`: `invokeSuspend` stores the resumed value, sets the sign bit
 * of `state`, and re-enters `transform` with itself as continuation, returning whatever that call
 * returns.
 */
package app.browse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import database.FlowTransform;

// Continuation state for the suspending FlowTransform.transform call.
public final class SuspendResume extends ContinuationImpl {
    public Object result;
    public int state;
    public final FlowTransform owner;

    public SuspendResume(FlowTransform data, Continuation continuation) {
        super(continuation);
        this.owner = data;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        Object result2 = this.owner.transform(null, this);
        return result2;
    }
}
