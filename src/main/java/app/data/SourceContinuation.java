/*
 * Suspension frame for HistoryUtils.commitUpdate that carries a BoundFunctionAdapter and two
 * SourceDocument values across suspension; a resume stores the result, sets the sign bit of state
 * and calls commitUpdate with this frame.
 */
package app.data;

import app.ledger.SourceDocument;
import app.viewer.BoundFunctionAdapter;

public final class SourceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BoundFunctionAdapter source;
    public SourceDocument scope;
    public SourceDocument dispatcher;
    public Object result;
    public int state;

    public SourceContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return HistoryUtils.commitUpdate(null, null, null, this);
    }
}
