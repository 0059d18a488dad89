/*
 * Coroutine continuation for ReaderEventHandler.handleEvent. It keeps the finalized state, the
 * last result and the label that the suspending state machine stores between suspensions.
 */
package app.viewer3;

import app.document2.FinalizedState;
import app.viewer.ReaderEventHandler;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ResultContinuation2 extends ContinuationImpl {
    public FinalizedState state;
    public Object result;
    public int label;
    public final ReaderEventHandler handler;

    public ResultContinuation2(ReaderEventHandler handler, Continuation completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Re-enters handleEvent with a null event and this continuation, so the handler resumes
        // from the saved label and result.
        return this.handler.handleEvent(null, this);
    }
}
