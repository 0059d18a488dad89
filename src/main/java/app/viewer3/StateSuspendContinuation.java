/*
 * Continuation frame for ViewerViewModel.applyIntent that keeps the lock, the save receipt and the
 * intent while that method is suspended. Resuming calls applyIntent again with this frame and a
 * null middle argument.
 */
package app.viewer3;

import app.document2.ViewerIntent;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import sync.Mutex2;

public final class StateSuspendContinuation extends ContinuationImpl {

    public final ViewerViewModel source;

    public StateSuspendContinuation( ViewerViewModel receiver, ContinuationImpl completion ) {
        super( completion );
        this.source = receiver;
    }

    public Mutex2 mutex;
    public SaveReceipt receipt;
    public ViewerIntent intent;

    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend( Object value ) {
        this.result = value;
        // The sign bit on label marks the call as a resume instead of a fresh call.
        this.label |= Integer.MIN_VALUE;

        return ViewerViewModel.applyIntent( this.source, null, this );
    }

}
