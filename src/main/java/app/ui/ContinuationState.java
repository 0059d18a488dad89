/*
 * Continuation for ByteSource.readSuspended. When resumed, it stores the result in input, sets
 * resumeState's sign bit, and calls readSuspended again with null and zero arguments, passing
 * itself.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import geom.FloatRef;

// Suspension state of ByteSource.readSuspended
public final class ContinuationState extends ContinuationImpl {
    public FloatRef owner;
    public Object input;
    public int resumeState;

    public ContinuationState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return ByteSource.readSuspended(null, 0L, 0, this);
    }
}
