/*
 * Saves a suspended call's locals and result for ArithmeticDecoder.resume; on resumption it stores
 * the value, sets the sign bit of label, the flag Kotlin coroutine state machines use to tell a
 * resumption from a fresh call, and re-enters resume with itself.
 */
package app.async;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ui2.Producer;

public final class StateContinuation extends ContinuationImpl {
    public SuspendLambda function;
    public Producer session;
    public Object result;
    public int label;
    public final ArithmeticDecoder state;

    public StateContinuation(ArithmeticDecoder bearingState, Continuation continuation) {
        super(continuation);
        this.state = bearingState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.state.resume(null, null, this);
    }
}
