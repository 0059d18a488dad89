/*
 * Continuation frame for DocumentHelpers.runSuspendCatching. On resumption it stores the result,
 * sets the label's sign bit to mark a resumed call, and re-enters that function with itself.
 */
package app.viewer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DocumentHelpers.runSuspendCatching(null, this);
    }
}
