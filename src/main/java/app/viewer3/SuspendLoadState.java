/*
 * Resumption state for DocumentShareKt.shareOrOpenFile: public fields keep its context, ready
 * state, runner, share action, path and handoff between suspensions, and invokeSuspend stores the
 * result, sets the sign bit of suspendFlags and calls the function again with this object.
 */
package app.viewer3;

import android.content.Context;

public final class SuspendLoadState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Context context;
    public ReadyState readyState;
    public ViewerActionRunner actionRunner;
    public ShareAction shareAction;
    public String path;
    public ViewerReadyFileHandoff handoff;
    public Object input;
    public int suspendFlags;

    public SuspendLoadState(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return DocumentShareKt.shareOrOpenFile(null, null, null, null, null, this);
    }
}
