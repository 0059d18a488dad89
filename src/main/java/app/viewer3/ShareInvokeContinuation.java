package app.viewer3;

import app.document2.Session3;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the state of AppContainer.share across a suspension. Each resume re-enters share with null
 * arguments and passes this object as the continuation.
 */
public final class ShareInvokeContinuation extends ContinuationImpl {
    public Session3 session;
    public String text;
    public Object result;
    public int label;
    public final ViewerViewModel container;

    public ShareInvokeContinuation(ViewerViewModel container, ContinuationImpl continuation) {
        super(continuation);
        this.container = container;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return ViewerViewModel.share(this.container, null, null, null, this);
    }
}
