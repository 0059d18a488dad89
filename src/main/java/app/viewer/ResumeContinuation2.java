/*
 * Continuation that stores the resumed value in result when it is resumed, then calls
 * AppUtilsKt.suspendRun again with itself, passing null as the first argument.
 */
package app.viewer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;

    public ResumeContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the state machine as resumed before re-entering it
        this.label |= Integer.MIN_VALUE;
        return AppUtilsKt.suspendRun(null, this);
    }
}
