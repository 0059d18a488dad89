/*
 * Keeps the resumed value, an AtomicReference and a state word. invokeSuspend saves the value,
 * sets the sign bit of state and re-enters BatchActions.execute with null arguments and itself.
 */
package app.document3;

import app.util3.BatchActions;
import java.util.concurrent.atomic.AtomicReference;

public final class ContinuationB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object value;
    public AtomicReference result;
    public int state;

    public ContinuationB(kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return BatchActions.execute(null, null, null, this);
    }
}
