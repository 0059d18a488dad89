/*
 * Continuation frame for ComposeActions.awaitFlagWithTimeout. On resume, invokeSuspend saves the
 * value in result, sets the sign bit of label and calls that function again with this frame.
 */
package app.viewer4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendResultContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return ComposeActions.awaitFlagWithTimeout(null, null, null, this);
    }
}
