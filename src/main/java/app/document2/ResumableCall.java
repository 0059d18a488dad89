/*
 * Suspension frame for CachedSessionManager.open, keeping saved locals in L$0 to L$2 plus a label.
 * On resumption it stores the result, sets the top bit of label and calls open again with itself.
 */
package app.document2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import geom.ObjectRef;

public final class ResumableCall extends ContinuationImpl {
    public SessionRequest L$0;
    public ObjectRef L$1;
    public ObjectRef L$2;
    public Object result;
    public int label;
    public final CachedSessionManager this$0;

    public ResumableCall(CachedSessionManager cachedSessionManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = cachedSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.open(null, this);
    }
}
