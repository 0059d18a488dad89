/*
 * Holds the resume state for ViewerViewModel.loadFileWithState: the key, location, session,
 * authorization and ready state, plus the last result and a state counter. Each resume stores the
 * incoming value and calls loadFileWithState again with null arguments and this object.
 */
package app.viewer3;

import app.document2.ClosableSession;
import app.document3.ContentAuthorization;

public final class LoadFileContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String key;
    public db.k_2 location;
    public ClosableSession session;
    public ContentAuthorization authorization;
    public ReadyState readyState;
    public Object result;
    public final ViewerViewModel viewModel;
    public int continuationState;

    public LoadFileContinuation2(ViewerViewModel appContainer, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = appContainer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit, so any lower bits already in
        // continuationState are kept.
        this.continuationState |= Integer.MIN_VALUE;
        return ViewerViewModel.loadFileWithState(this.viewModel, null, null, null, this);
    }
}
