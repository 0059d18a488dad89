/*
 * Continuation frame for ViewerViewModel.reloadState. The lock, the two states and the stage and
 * index counters live here while that method is suspended, and resuming hands control back to
 * reloadState with this frame.
 */
package app.viewer3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import sync.SyncLock;

public final class OwnerSuspendContinuation extends ContinuationImpl {

    public final ViewerViewModel source;

    public OwnerSuspendContinuation( ViewerViewModel receiver, ContinuationImpl completion ) {
        super( completion );
        this.source = receiver;
    }

    public SyncLock mutex;
    public ReadyState2 state;
    public ReadyState2 savedState;

    public int stage;

    public int index;

    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend( Object value ) {
        this.result = value;
        // Setting the sign bit of label marks the call as a resume rather than a fresh entry into
        // reloadState.
        this.label |= Integer.MIN_VALUE;

        return this.source.reloadState( this );
    }

}
