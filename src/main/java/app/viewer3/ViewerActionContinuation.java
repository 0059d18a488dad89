/*
 * Keeps one suspended DocumentShareKt.shareAsCopy call's context, state, runners and owner between
 * suspensions; invokeSuspend stores the result and re-enters shareAsCopy with this frame.
 */
package app.viewer3;

import android.content.Context;
import kotlin.coroutines.Continuation;

public final class ViewerActionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Context context;
    public ViewerActionState state;
    public Object result;
    public int resultFlags;
    public ViewerActionRunner repository;
    public ViewerActionRunner leftPane;
    public ViewerSavedCopyShareOwner viewState;

    public ViewerActionContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the top bit and keeps the lower 31 bits of
        // resultFlags unchanged.
        this.resultFlags |= Integer.MIN_VALUE;
        return DocumentShareKt.shareAsCopy(null, null, null, null, this);
    }
}
