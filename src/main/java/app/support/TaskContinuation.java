/*
 * Holds the suspended state of SettingsComponents.tryInvokeSuspend. Resuming stores the value,
 * sets the top bit of state, and re-enters that method with null and this object.
 */
package app.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskContinuation extends ContinuationImpl {
    public Object input;
    public int state;

    public TaskContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        return SettingsComponents.tryInvokeSuspend(null, this);
    }
}
