/*
 * Resumable frame for ActionId.emit that holds the resumed value and state bits between
 * suspensions.
 */
package database;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuationA extends ContinuationImpl {
    public final ActionId owner;
    public Object value;
    public int stateBits;

    public StateContinuationA(ActionId actionId, Continuation continuation) {
        super(continuation);
        this.owner = actionId;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit flags a resumption. emit is re-entered with a null value and this frame,
        // which carries the stored result.
        stateBits = Integer.MIN_VALUE | stateBits;
        return owner.emit(null, this);
    }
}
