package app.document3;

import database.Identity;

/**
 * Continuation for the coordinator's abandonRendered call. label, result and the saved fields
 * carry progress between resumptions.
 */
public final class SuspendingContinuation3 extends rd.c_2 {

    public int label;
    public Object result;
    public Marker frame;
    public StreamRender stage;
    public Identity context;
    public final StreamLedgerCoordinator coroutine;

    public SuspendingContinuation3(StreamLedgerCoordinator coordinator, rd.c_2 continuation) {
        super(continuation);
        this.coroutine = coordinator;
    }

    @Override
    public final Object t(Object obj) throws DecodeException3 {
        this.result = obj;
        // The sign bit on label marks this call as a resumption. result then holds the value
        // passed back in.
        this.label |= Integer.MIN_VALUE;
        return this.coroutine.abandonRendered(null, null, this);
    }
}
