/*
 * Coroutine continuation for StreamLedgerCoordinator.rejectTrial. step and stage keep values
 * across a suspension. invokeSuspend stores the resumed result, sets the sign bit of label to mark
 * a resume, and re-enters rejectTrial with itself.
 */
package app.document3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RejectTrialContinuation extends ContinuationImpl {
    public StreamRender step;
    public LedgerRecord stage;
    public Object result;
    public int label;
    public final StreamLedgerCoordinator owner;

    public RejectTrialContinuation(StreamLedgerCoordinator streamLedgerCoordinator, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = streamLedgerCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.rejectTrial(null, null, this);
    }
}
