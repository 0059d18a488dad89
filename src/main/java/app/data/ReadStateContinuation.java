/*
 * Suspension frame for HistoryUtils.fetchAndMerge that keeps a SourceDocument, a
 * CurrentTimeMillisRef, a uri and a name across suspension; each resume re-enters fetchAndMerge
 * with six null arguments and this frame.
 */
package app.data;

import app.ledger.SourceDocument;

public final class ReadStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SourceDocument scope;
    public CurrentTimeMillisRef bookmark;
    public String uri;
    public Object result;
    public String name;
    public int state;

    public ReadStateContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return HistoryUtils.fetchAndMerge(null, null, null, null, null, null, this);
    }
}
