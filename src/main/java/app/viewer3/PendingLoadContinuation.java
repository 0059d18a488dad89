/*
 * Continuation object for SaveFlow.awaitPendingLoad, with fields for a State, a ViewerViewModel, a
 * Context, a ReadyState2 and the last result.
 */
package app.viewer3;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PendingLoadContinuation extends ContinuationImpl {
    public androidx.compose.runtime.State state;
    public ViewerViewModel viewModel;
    public Context context;
    public ReadyState2 readyState;
    public Object result;
    public int label;

    /**
     * Stores the resumed result, sets the top bit of label and re-enters awaitPendingLoad with
     * null arguments and this object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return SaveFlow.awaitPendingLoad(null, null, null, null, null, null, this);
    }

    public PendingLoadContinuation(Continuation completion) {
        super(completion);
    }
}
