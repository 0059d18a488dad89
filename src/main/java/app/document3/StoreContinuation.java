/*
 * Resumption state for StreamLedgerCoordinator.advanceSession. Each resume records the delivered
 * result and calls advanceSession again, passing null and this object, whose fields keep the
 * session's request, handle, identity and progress.
 */
package app.document3;

import database.Identity;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public final class StoreContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // Locals kept across suspension points.
    public StreamRequest request;
    public ae.x_2 resultRef;
    public StreamHandle handle;
    public Identity identity;
    public StreamProgress progress;
    public Object result;
    public int label;
    /**
     * The coordinator whose advanceSession is re-entered on every resume, fixed at construction.
     */
    public final StreamLedgerCoordinator owner;

    public StoreContinuation(StreamLedgerCoordinator owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws IOException, NoSuchAlgorithmException, StreamLedgerException {
        this.result = result;
        // Sign bit marks the call as resumed.
        this.label |= 0x80000000;
        return StreamLedgerCoordinator.advanceSession(this.owner, null, this);
    }
}
