/*
 * Coroutine continuation for StreamLedgerCoordinator.recoverCorrupt that carries its label, its
 * result and the sink and step values across a suspension. On resumption invokeSuspend stores the
 * result, sets the top bit of label and calls recoverCorrupt again with null arguments and this
 * object.
 */
package app.document3;

public final class SuspendContinuation5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final StreamLedgerCoordinator owner;
    public StreamRender sink;
    public LedgerRecord step;

    public SuspendContinuation5(StreamLedgerCoordinator streamLedgerCoordinator, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = streamLedgerCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.recoverCorrupt(null, null, this);
    }
}
