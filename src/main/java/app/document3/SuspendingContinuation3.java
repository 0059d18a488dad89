/*
 * Continuation frame for StreamLedgerCoordinator.abandonRendered that keeps its label, last result
 * and saved frame, stage and context between suspensions. invokeSuspend stores the result, sets
 * the top bit of label, and calls abandonRendered again with null arguments and this frame.
 */
package app.document3;

import database.Identity;

public final class SuspendingContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;
    public Object result;
    public Marker frame;
    public StreamRender stage;
    public Identity context;
    public final StreamLedgerCoordinator coroutine;

    public SuspendingContinuation3(StreamLedgerCoordinator coordinator, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.coroutine = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws DecodeException3 {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.coroutine.abandonRendered(null, null, this);
    }
}
