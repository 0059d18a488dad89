/*
 * Continuation used while suspended in the router's emit call. Resuming stores the result, sets
 * the sign bit of label, and calls emit again with a null first argument and this same
 * continuation.
 */
package app.viewer3;

import app.ui.ContinuationRouter;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContinuationRouter router;

    public ResultContinuation(ContinuationRouter continuationRouter, Continuation continuation) {
        super(continuation);
        this.router = continuationRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.router.emit(null, this);
    }
}
