/*
 * Suspension state for StreamLedgerCoordinator.open, keeping the render target, stream render and
 * identity across a pause; label records where open stopped. On resume it stores the result and
 * calls open again with itself.
 */
package app.document3;

import database.Identity;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public final class OpenSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RenderTarget renderTarget;
    public StreamRender streamRender;
    public Identity identity;
    public Object result;
    public int label;
    public final StreamLedgerCoordinator coordinator;

    public OpenSuspendContinuation(StreamLedgerCoordinator coordinator, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object result) throws IOException, NoSuchAlgorithmException, DecodeException3 {
        this.result = result;
        // The sign bit tells the suspending call that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // All four arguments are null here, so whatever open needs after resuming has to come from
        // this object's fields.
        return this.coordinator.open(null, null, null, null, this);
    }
}
