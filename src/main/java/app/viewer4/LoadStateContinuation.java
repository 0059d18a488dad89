/*
 * Continuation state for the suspending RenderCache.renderCached: the L$ and I$ fields keep locals
 * across suspension points, and label records the step to resume at.
 */
package app.viewer4;

import kotlin.jvm.functions.Function0;

public final class LoadStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public Function0 L$1;
    public long L$3;
    public int I$0;
    public Object result;
    public int label;
    public final RenderCache this$0;

    public LoadStateContinuation(RenderCache handle, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = handle;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resume, so renderCached continues
        // from this state rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.renderCached(null, 0, null, null, this);
    }
}
